package com.valtaza.picselect.entity;

import android.text.TextUtils;

/**
 * One image or video of the device's media store as the picker lists it.
 */
public class SelectMediaEntity {
    private String uri;
    private String path;
    private String mediaName;
    private long size;
    private long duration;
    private long dateModified;
    private boolean video;
    private String androidQPath;

    /**
     * Parsed as a content uri and used as the thumbnail tag by the adapter.
     */
    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Milliseconds; 0 for images. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Chooses whether the grid shows a duration and how the thumbnail is loaded.
     */
    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    /** The private copy made when the selection is confirmed. */
    public String getAndroidQPath() {
        return androidQPath;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }

    /**
     * The file the caller works on: the private copy once it exists, else the media store path.
     */
    public String getTargetPath() {
        // TextUtils.isEmpty treats null and "" alike, so an empty copy path falls back to path.
        return TextUtils.isEmpty(androidQPath) ? path : androidQPath;
    }
}
