package com.valtaza.pmu;

/**
 * Hears how an export goes: its start, its progress in percent and its result.
 */
public interface MovieSaveCallback {
    void onStart();

    /**
     * Derived by VideoRecordListener from recorded over total duration.
     */
    void onProgress(int percent);

    /**
     * The path is given even when success is false.
     */
    void onSaveFinished(String path, boolean success);
}
