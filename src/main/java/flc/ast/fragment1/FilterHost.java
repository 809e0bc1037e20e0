package flc.ast.fragment1;

/**
 * Hears the click on one item of the panel.
 */
public interface FilterHost {
    void onFilterItemClick(com.valtaza.pmu.bean.FilterItem item);
}
