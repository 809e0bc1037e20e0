/*
 * Builds the generated binding for an inflated layout by reflection. The layout id gives a name,
 * the name gives a class, and the class's static tables say which views fill its constructor.
 * Included layouts are bound first by calling getDataBinder again on each included root, so nested
 * includes recurse. The reverse lookups read shared name tables, each with a second table as
 * fallback.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.ve.support.BindingVariableNames;
import app.ve.support.LayoutIdNames;
import ui.scroll.ScrollStateCache;
import ui.scroll.TagRegistry;

/**
 * The app's data binding mapper, in the place the data binding compiler generates it: builds the binding
 * of a layout foo_bar (FooBarBindingImpl, else FooBarBinding, in the module that owns it) from the inflated
 * views. The constructor's views come from the class's sViewsWithIds (in slot order), its sIncludes
 * (included roots carry the tag "layout/name_0") and last the root; each parameter takes the first
 * unused one of its type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Searched in this order, and within each module the Impl class is tried before the plain one;
     * the first concrete class found wins.
     */
    private static final String[] MODULES = {"flc.ast", "com.valtaza.ve", "com.valtaza.pmu",
            "com.valtaza.video.player", "com.valtaza.picselect", "com.valtaza.more"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Class<?> cls = bindingClass(layoutName(view, layoutId));
        if (cls == null) {
            return null;
        }
        // Keyed by slot index, so values() below lists the views in slot order.
        TreeMap<Integer, Object> slots = new TreeMap<>();
        SparseIntArray ids = (SparseIntArray) staticField(cls, "sViewsWithIds");
        // Without sViewsWithIds, staticField gives null and this loop is skipped; ids whose view
        // is not found leave their slot empty.
        for (int i = 0; ids != null && i < ids.size(); i++) {
            View child = view.findViewById(ids.keyAt(i));
            if (child != null) {
                // A stub is wrapped so that a ViewStubProxy parameter can take it.
                slots.put(ids.valueAt(i), child instanceof ViewStub ? new ViewStubProxy((ViewStub) child) : child);
            }
        }
        ViewDataBinding.IncludedLayouts includes = (ViewDataBinding.IncludedLayouts) staticField(cls, "sIncludes");
        // Roots already matched, so two includes of the same layout take two different views.
        List<View> taken = new ArrayList<>();
        for (int i = 0; includes != null && i < includes.layouts.length; i++) {
            for (int j = 0; includes.layouts[i] != null && j < includes.layouts[i].length; j++) {
                View included = findTagged(view, "layout/" + includes.layouts[i][j] + "_0", taken);
                taken.add(included);
                slots.put(includes.indexes[i][j], getDataBinder(component, included, includes.layoutIds[i][j]));
            }
        }
        List<Object> candidates = new ArrayList<>(slots.values());
        // The root goes last, so a parameter of a broad type such as View takes a slot view before
        // it takes the root.
        candidates.add(view);
        // Only public constructors are listed; the first one gets the component and the root as
        // its first two arguments.
        Constructor<?> constructor = cls.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        args[0] = component;
        args[1] = view;
        // First fit by type, each candidate used once. For parameters (TextView, View) and
        // candidates [Button, ImageView, root], the Button goes to the TextView and the ImageView
        // to the View. A parameter that nothing fits stays null.
        for (int p = 2; p < types.length; p++) {
            for (Iterator<Object> it = candidates.iterator(); it.hasNext(); ) {
                Object candidate = it.next();
                if (types[p].isInstance(candidate)) {
                    args[p] = candidate;
                    it.remove();
                    break;
                }
            }
        }
        try {
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + cls.getName(), e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup of the id-to-tag table: an entry 7 to "layout/foo_0" makes the tag
        // "layout/foo_0" return 7.
        for (Object entry : LayoutIdNames.layoutNames.entrySet()) {
            if (tag.equals(((Map.Entry) entry).getValue())) {
                return (Integer) ((Map.Entry) entry).getKey();
            }
        }
        Integer id = (Integer) ScrollStateCache.map.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        Object name = BindingVariableNames.variableNames.get(id);
        return (String) (name != null ? name : TagRegistry.tagMap.get(id));
    }

    private static String layoutName(View view, int layoutId) {
        String tag = (String) LayoutIdNames.layoutNames.get(layoutId);
        // Drops "layout/" and the final two characters, so "layout/foo_bar_0" gives "foo_bar";
        // without a table entry the resource's own entry name is used.
        return tag != null ? tag.substring("layout/".length(), tag.length() - 2)
                : view.getResources().getResourceEntryName(layoutId);
    }

    private static Class<?> bindingClass(String layoutName) {
        StringBuilder name = new StringBuilder();
        // Capitalizes each underscore-separated part: "foo_bar" becomes "FooBar".
        for (String part : layoutName.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String module : MODULES) {
            for (String suffix : new String[]{"BindingImpl", "Binding"}) {
                try {
                    Class<?> cls = Class.forName(module + ".databinding." + name + suffix);
                    if (!Modifier.isAbstract(cls.getModifiers())) {
                        return cls;
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        return null;
    }

    private static Object staticField(Class<?> cls, String name) {
        try {
            Field field = cls.getField(name);
            // Any reflective failure, such as no public field of that name, gives null.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static View findTagged(View view, String tag, List<View> taken) {
        // Depth-first, parent before children; the first matching view not yet in taken wins, else
        // null.
        if (tag.equals(view.getTag()) && !taken.contains(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTagged(group.getChildAt(i), tag, taken);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
