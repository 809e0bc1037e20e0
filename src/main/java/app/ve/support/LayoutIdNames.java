/*
 * Builds a static map once, at class load, that links twenty layout resource ids with tag strings
 * of the form "layout/<resource name>_0". Each BindingMapFiller.putPair call handles two layouts.
 * Its arguments are the first id, the shared map, that id's tag, then the second id and its tag.
 * The initial capacity of 20 matches the twenty layouts passed across ten calls.
 */
package app.ve.support;

import java.util.HashMap;

import com.valtaza.ve.R;

import util.BindingMapFiller;

public abstract class LayoutIdNames {
    /**
     * With HashMap's default 0.75 load factor, a requested capacity of 20 becomes a table of 32
     * that holds 24 entries, so one entry per layout fits without a resize.
     */
    public static final HashMap layoutNames = new HashMap<>(20);
    static {
        BindingMapFiller.putPair(R.layout.activity_ve_audio_player, layoutNames, "layout/activity_ve_audio_player_0",
                R.layout.activity_ve_show_gif, "layout/activity_ve_show_gif_0");
        BindingMapFiller.putPair(R.layout.activity_ve_video_edit, layoutNames, "layout/activity_ve_video_edit_0",
                R.layout.dialog_ve_audio_rename, "layout/dialog_ve_audio_rename_0");
        BindingMapFiller.putPair(R.layout.fragment_ve_compress_operation, layoutNames, "layout/fragment_ve_compress_operation_0",
                R.layout.fragment_ve_crop_operation, "layout/fragment_ve_crop_operation_0");
        BindingMapFiller.putPair(R.layout.fragment_ve_cut_operation, layoutNames, "layout/fragment_ve_cut_operation_0",
                R.layout.fragment_ve_extract_audio_operation, "layout/fragment_ve_extract_audio_operation_0");
        BindingMapFiller.putPair(R.layout.fragment_ve_filter_operation, layoutNames, "layout/fragment_ve_filter_operation_0",
                R.layout.fragment_ve_fmt_convert_operation, "layout/fragment_ve_fmt_convert_operation_0");
        BindingMapFiller.putPair(R.layout.fragment_ve_gif_operation, layoutNames, "layout/fragment_ve_gif_operation_0",
                R.layout.fragment_ve_merge_operation, "layout/fragment_ve_merge_operation_0");
        BindingMapFiller.putPair(R.layout.fragment_ve_reverse_operation, layoutNames, "layout/fragment_ve_reverse_operation_0",
                R.layout.fragment_ve_rotate_operation, "layout/fragment_ve_rotate_operation_0");
        BindingMapFiller.putPair(R.layout.fragment_ve_speed_operation, layoutNames, "layout/fragment_ve_speed_operation_0",
                R.layout.fragment_ve_video_play, "layout/fragment_ve_video_play_0");
        BindingMapFiller.putPair(R.layout.item_ve_audio_format, layoutNames, "layout/item_ve_audio_format_0",
                R.layout.item_ve_filter, "layout/item_ve_filter_0");
        BindingMapFiller.putPair(R.layout.layout_ve_compress_file_info, layoutNames, "layout/layout_ve_compress_file_info_0",
                R.layout.layout_ve_top_title, "layout/layout_ve_top_title_0");
    }
}
