// Stand-in for the photo-movie rendering library's GLMovieRecorder (not served by any registry):
// instead of recording the GL output, it hands the encoding to Debian's `ffmpeg` on a worker thread:
// a slideshow of the movie's photos at the configured size, frame rate and bit rate, with the music
// file when one is set. Progress and the result reach the listener on the main thread.
package com.valtaza.photomovie.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valtaza.photomovie.PhotoMovie;
import com.valtaza.photomovie.model.PhotoSource;
import com.valtaza.photomovie.render.GLSurfaceMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class GLMovieRecorder {
    public interface OnRecordListener {
        void onRecordFinish(boolean success);

        void onRecordProgress(int recordedDuration, int totalDuration);
    }

    private static final String TAG = "GLMovieRecorder";
    /** How long each photo stays on screen, in milliseconds. */
    private static final int PHOTO_DURATION_MS = 2000;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mWidth;
    private int mHeight;
    private int mBitRate;
    private int mFrameRate;
    private int mIFrameInterval;
    private String mOutputPath;
    private GLSurfaceMovieRenderer mRenderer;
    private String mMusicPath;

    public GLMovieRecorder(Context context) {
        mContext = context;
    }

    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
        mFrameRate = frameRate;
        mIFrameInterval = iFrameInterval;
        mOutputPath = outputPath;
    }

    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    public void setMusic(String musicPath) {
        mMusicPath = musicPath;
    }

    public void startRecord(OnRecordListener listener) {
        Thread worker = new Thread(() -> {
            boolean success = false;
            try {
                success = record(listener);
            } catch (IOException e) {
                Log.e(TAG, "ffmpeg could not run", e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            final boolean result = success;
            mMainHandler.post(() -> listener.onRecordFinish(result));
        }, "GLMovieRecorder");
        worker.setDaemon(true);
        worker.start();
    }

    private boolean record(OnRecordListener listener) throws IOException, InterruptedException {
        PhotoMovie movie = mRenderer == null ? null : mRenderer.getPhotoMovie();
        PhotoSource source = movie == null ? null : movie.getPhotoSource();
        if (source == null || source.size() == 0 || mOutputPath == null) {
            return false;
        }
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            photos.add(source.get(i).getUri());
        }
        int width = mWidth;
        int height = mHeight;
        if (width <= 0 || height <= 0) {
            int[] size = probeSize(photos.get(0));
            width = size[0];
            height = size[1];
        }
        // H.264 with 4:2:0 chroma needs even sizes.
        width = Math.max(2, width & ~1);
        height = Math.max(2, height & ~1);
        int frameRate = mFrameRate > 0 ? mFrameRate : 30;
        final int totalMs = PHOTO_DURATION_MS * photos.size();
        String seconds = String.valueOf(PHOTO_DURATION_MS / 1000f);

        File output = new File(mOutputPath);
        File dir = output.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }

        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-v");
        cmd.add("error");
        cmd.add("-y");
        cmd.add("-nostdin");
        cmd.add("-nostats");
        cmd.add("-progress");
        cmd.add("pipe:1");
        for (String photo : photos) {
            cmd.add("-loop");
            cmd.add("1");
            cmd.add("-framerate");
            cmd.add(String.valueOf(frameRate));
            cmd.add("-t");
            cmd.add(seconds);
            cmd.add("-i");
            cmd.add(photo);
        }
        boolean withMusic = mMusicPath != null;
        if (withMusic) {
            cmd.add("-stream_loop");
            cmd.add("-1");
            cmd.add("-i");
            cmd.add(mMusicPath);
        }
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < photos.size(); i++) {
            graph.append('[').append(i).append(":v]scale=").append(width).append(':').append(height)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=").append(frameRate)
                    .append(",format=yuv420p[v").append(i).append("];");
        }
        for (int i = 0; i < photos.size(); i++) {
            graph.append("[v").append(i).append(']');
        }
        graph.append("concat=n=").append(photos.size()).append(":v=1:a=0[v]");
        cmd.add("-filter_complex");
        cmd.add(graph.toString());
        cmd.add("-map");
        cmd.add("[v]");
        if (withMusic) {
            cmd.add("-map");
            cmd.add(photos.size() + ":a:0");
            cmd.add("-c:a");
            cmd.add("aac");
        }
        cmd.add("-c:v");
        cmd.add("libx264");
        if (mBitRate > 0) {
            cmd.add("-b:v");
            cmd.add(String.valueOf(mBitRate));
        }
        cmd.add("-r");
        cmd.add(String.valueOf(frameRate));
        cmd.add("-g");
        cmd.add(String.valueOf(frameRate * Math.max(1, mIFrameInterval)));
        cmd.add("-t");
        cmd.add(String.valueOf(totalMs / 1000f));
        cmd.add("-f");
        cmd.add("mp4");
        cmd.add(output.getAbsolutePath());

        File errors = File.createTempFile("ffmpeg", ".log");
        try {
            Process process = new ProcessBuilder(cmd)
                    .redirectError(errors)
                    .start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=")) {
                        try {
                            long us = Long.parseLong(line.substring("out_time_us=".length()).trim());
                            final int recorded = (int) Math.min(totalMs, Math.max(0, us / 1000));
                            mMainHandler.post(() -> listener.onRecordProgress(recorded, totalMs));
                        } catch (NumberFormatException ignored) {
                            // "N/A" before the first frame.
                        }
                    }
                }
            }
            int exit = process.waitFor();
            if (exit != 0) {
                Log.e(TAG, "ffmpeg exit " + exit + ": "
                        + new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8));
                return false;
            }
            return output.length() > 0;
        } finally {
            errors.delete();
        }
    }

    /** Width and height of a picture, read with ffprobe. */
    private static int[] probeSize(String path) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=width,height", "-of", "csv=p=0:s=x", path)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String out;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            out = reader.readLine();
        }
        process.waitFor();
        int[] size = {0, 0};
        if (out != null) {
            String[] parts = out.trim().split("x");
            if (parts.length >= 2) {
                size[0] = Integer.parseInt(parts[0].trim());
                size[1] = Integer.parseInt(parts[1].trim());
            }
        }
        return size;
    }
}
