/*
 * Reads the path from the intent, shows its name and prepares a MediaPlayer asynchronously; the
 * listeners set in initData and the four AudioPlayerClickListener kinds handle player events and
 * button taps. The play icon is the only shown playback state, so each pause or start goes through
 * playStateChange. mNewName, edited through AudioRenameDialog, sets the shown name and, per its
 * field, the saved copy's name.
 */
package com.valtaza.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.i_2;
import com.valtaza.ve.R;
import com.valtaza.ve.databinding.ActivityVeAudioPlayerBinding;

import audio.AudioCompletionListener;
import audio.AudioErrorListener;
import audio.AudioExportCallback;
import audio.AudioPlayerClickListener;
import audio.AudioPreparedListener;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Plays the audio file of the "path" extra; it can be renamed and saved to public storage, which
 * returns RESULT_OK with the new file's uri under "ret_uri".
 */
public class AudioPlayerActivity extends BaseNoModelActivity<ActivityVeAudioPlayerBinding> {

    public String mAudioPath;
    /**
     * Name for the saved copy without extension; empty means the source file's name.
     */
    public String mNewName;
    /**
     * Created in initData; onPause, onDestroy and the play handler use it without a null check, so
     * they rely on initData having run.
     */
    private MediaPlayer mPlayer;

    public static void start(Context context, String audioPath) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.putExtra("path", audioPath);
        context.startActivity(intent);
    }

    /**
     * Only this entry lets the caller receive an activity result, so only it gets the "ret_uri" of
     * a save.
     */
    public static void startForRet(Activity activity, String audioPath, int reqCode) {
        Intent intent = new Intent(activity, AudioPlayerActivity.class);
        intent.putExtra("path", audioPath);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_ve_audio_player;
    }

    @Override
    protected void initView() {
        mAudioPath = getIntent().getStringExtra("path");
        mDataBinding.tvName.setText(i_2.l(mAudioPath));
        mDataBinding.ivBack.setOnClickListener(new AudioPlayerClickListener(this, 0));
        mDataBinding.ivPlay.setOnClickListener(new AudioPlayerClickListener(this, 1));
        mDataBinding.tvRename.setOnClickListener(new AudioPlayerClickListener(this, 2));
        mDataBinding.tvSave.setOnClickListener(new AudioPlayerClickListener(this, 3));
    }

    @Override
    protected void initData() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new AudioPreparedListener(this));
        mPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        mPlayer.setOnErrorListener(new AudioErrorListener(this));
        try {
            mPlayer.setDataSource(mAudioPath);
            // Preparation ends later in AudioPreparedListener; an exception here, such as a bad
            // path, shows the error message and resets the icon to play.
            mPlayer.prepareAsync();
        } catch (Exception e) {
            S_2.b(getString(R.string.ve_audio_play_error));
            playStateChange(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused, so the icon stays in step and a stopped one is left as
        // is.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            playStateChange(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native player; mPlayer must not be used after this.
        mPlayer.release();
    }

    public void playStateChange(boolean playing) {
        mDataBinding.ivPlay.setImageResource(playing ? R.drawable.ve_ic_video_pause : R.drawable.ve_ic_video_play);
    }

    public static void onBackClick(AudioPlayerActivity activity, View v) {
        activity.onBackPressed();
    }

    public static void onPlayClick(AudioPlayerActivity activity, View v) {
        if (activity.mPlayer.isPlaying()) {
            activity.mPlayer.pause();
            activity.playStateChange(false);
        } else {
            activity.mPlayer.start();
            activity.playStateChange(true);
        }
    }

    public static void onRenameClick(AudioPlayerActivity activity, View v) {
        // The dialog opens with the pending new name, or with the source name while none is set.
        String name = TextUtils.isEmpty(activity.mNewName) ? i_2.l(activity.mAudioPath) : activity.mNewName;
        new AudioRenameDialog(activity, name, newName -> {
            activity.mNewName = newName;
            // An empty confirmed name clears the rename, so the label falls back to the source
            // name.
            activity.mDataBinding.tvName.setText(TextUtils.isEmpty(newName) ? i_2.l(activity.mAudioPath) : newName);
        }).show();
    }

    public static void onSaveClick(AudioPlayerActivity activity, View v) {
        activity.showDialog(activity.getString(R.string.saving));
        // The export and its result are left to AudioExportCallback; the saving dialog is shown
        // first so it covers that work.
        RxUtil.create(new AudioExportCallback(activity));
    }
}
