// Stand-in for the bottom-track library's TrackModel (com.banshengyanyu.bottomtrackviewlib, not served
// by any registry): the clip track's modes, with only the members this app calls.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    /**
     * How the clip track is used; OPERATION lets the user drag the range handles.
     */
    public enum ClipVideoMode {
        OPERATION
    }

    /**
     * What the range means; CLIP keeps the part between the handles.
     */
    public enum ClipMode {
        CLIP
    }
}
