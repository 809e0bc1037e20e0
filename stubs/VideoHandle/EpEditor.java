// Stand-in for the EpMedia library's VideoHandle.EpEditor (not served by any registry): the video
// editing engine, with only the members this app calls. Each call runs Debian's ffmpeg on a worker
// thread on the real files, reads its progress, and reports progress, success or failure to the
// listener on that thread.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

public class EpEditor {

    /**
     * Re-encodes src into dst at width x height (each made even; 0 keeps the source size) and the
     * given video bitrate in bits per second (0 keeps the encoder's default).
     */
    public static void videoCompress(String src, String dst, int width, int height, int bitrate,
                                     OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", src));
        if (width > 0 && height > 0) {
            args.addAll(Arrays.asList("-vf", "scale=" + (width - width % 2) + ":" + (height - height % 2)));
        }
        if (bitrate > 0) {
            args.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        }
        args.addAll(h264Aac());
        args.add(dst);
        run(args, durationOf(src), dst, listener);
    }

    /**
     * Keeps the part of src from startMs to endMs.
     */
    public static void clip(String src, String dst, long startMs, long endMs, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-ss", seconds(startMs), "-i", src,
                "-t", seconds(endMs - startMs)));
        args.addAll(h264Aac());
        args.add(dst);
        run(args, endMs - startMs, dst, listener);
    }

    /**
     * Plays src speed times as fast (0.25 to 4): pictures and sound.
     */
    public static void changeSpeed(String src, String dst, float speed, OnEditorListener listener) {
        StringBuilder atempo = new StringBuilder();
        // One atempo step takes 0.5 to 2, so other speeds are made of several steps.
        float rest = speed;
        while (rest < 0.5f || rest > 2f) {
            float step = rest < 0.5f ? 0.5f : 2f;
            atempo.append("atempo=").append(step).append(',');
            rest /= step;
        }
        atempo.append("atempo=").append(String.format(Locale.US, "%.4f", rest));
        List<String> args = new ArrayList<>(Arrays.asList("-i", src, "-map", "0:v", "-map", "0:a?",
                "-vf", String.format(Locale.US, "setpts=PTS/%.4f,fps=source_fps", speed), "-af", atempo.toString()));
        args.addAll(h264Aac());
        args.add(dst);
        run(args, (long) (durationOf(src) / speed), dst, listener);
    }

    /**
     * Joins the videos one after another at the first video's picture size; a video without sound
     * gets silence.
     */
    public static void merge(List<String> srcs, String dst, OnEditorListener listener) {
        MediaMetadataInfo first = MediaUtil.getMediaMetadataInfo(srcs.get(0));
        int w = first == null || first.getWidth() <= 0 ? 720 : first.getWidth() - first.getWidth() % 2;
        int h = first == null || first.getHeight() <= 0 ? 1280 : first.getHeight() - first.getHeight() % 2;
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        long total = 0;
        int silent = srcs.size();
        for (int i = 0; i < srcs.size(); i++) {
            args.addAll(Arrays.asList("-i", srcs.get(i)));
        }
        for (int i = 0; i < srcs.size(); i++) {
            long duration = durationOf(srcs.get(i));
            total += duration;
            graph.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2,"
                            + "setsar=1,fps=30,format=yuv420p[v%d];", i, w, h, w, h, i));
            String audio;
            if (hasAudio(srcs.get(i))) {
                audio = i + ":a";
            } else {
                args.addAll(Arrays.asList("-f", "lavfi", "-t", seconds(Math.max(duration, 1)), "-i",
                        "anullsrc=r=44100:cl=stereo"));
                audio = silent++ + ":a";
            }
            graph.append(String.format(Locale.US, "[%s]aresample=44100,aformat=channel_layouts=stereo[a%d];",
                    audio, i));
            concat.append("[v").append(i).append("][a").append(i).append(']');
        }
        graph.append(concat).append("concat=n=").append(srcs.size()).append(":v=1:a=1[v][a]");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-map", "[a]"));
        args.addAll(h264Aac());
        args.add(dst);
        run(args, total, dst, listener);
    }

    /**
     * Turns src into an endlessly looping GIF, 10 pictures a second, at most 480 pixels wide.
     */
    public static void videoToGif(String src, String dst, OnEditorListener listener) {
        run(Arrays.asList("-i", src, "-vf", "fps=10,scale='min(480,iw)':-2:flags=lanczos", "-loop", "0", dst),
                durationOf(src), dst, listener);
    }

    /**
     * Writes the sound of src to dst, encoded by dst's extension (mp3, aac, wav, flac, m4a, ogg).
     */
    public static void extractAudio(String src, String dst, OnEditorListener listener) {
        String ext = dst.substring(dst.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String codec;
        switch (ext) {
            case "mp3":
                codec = "libmp3lame";
                break;
            case "wav":
                codec = "pcm_s16le";
                break;
            case "flac":
                codec = "flac";
                break;
            case "ogg":
                codec = "libvorbis";
                break;
            default:
                codec = "aac";
        }
        run(Arrays.asList("-i", src, "-vn", "-map", "0:a:0", "-c:a", codec, dst), durationOf(src), dst, listener);
    }

    private static List<String> h264Aac() {
        return Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac",
                "-movflags", "+faststart");
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private static long durationOf(String path) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    private static boolean hasAudio(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return p.waitFor() == 0 && out.contains("audio");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs ffmpeg with args on a worker thread. Progress is the output time against durationMs;
     * success needs exit code 0 and a non-empty dst.
     */
    private static void run(List<String> args, long durationMs, String dst, OnEditorListener listener) {
        Thread worker = new Thread(() -> {
            boolean ok = false;
            try {
                File out = new File(dst);
                File dir = out.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner",
                        "-loglevel", "error", "-progress", "pipe:1", "-nostats"));
                cmd.addAll(args);
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                int lastPercent = -1;
                try (BufferedReader r = new BufferedReader(
                        new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = r.readLine()) != null) {
                        if (line.startsWith("out_time_us=") && durationMs > 0) {
                            long us;
                            try {
                                us = Long.parseLong(line.substring("out_time_us=".length()).trim());
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            int percent = (int) Math.max(0, Math.min(99, us / 10 / durationMs));
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                listener.onProgress(percent / 100f);
                            }
                        }
                    }
                }
                ok = p.waitFor() == 0 && out.length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor");
        worker.start();
    }
}
