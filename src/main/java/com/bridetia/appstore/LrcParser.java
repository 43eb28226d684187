/*
 * Parses LRC lyric text into time-sorted LyricLine lists and formats millisecond times as mm:ss.
 * parseLrcPair takes a main and a translation text and runs each through parseLrc. parseLrc splits
 * the text into lines and hands each line to parseLine; translations are then attached to the main
 * lines that have the same time. disableAnimations sits alongside, touches ValueAnimator by
 * reflection, and shares no state with the parsing.
 */
package com.bridetia.appstore;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LrcParser {

    /**
     * A line must start with one or more [mm:ss.xx] or [mm:ss.xxx] tags followed by at least one
     * character. A line holding only a single tag does not match.
     */
    private static final Pattern linePattern =
            Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
    /**
     * Captures the minutes, seconds and 2- or 3-digit fraction of one tag as groups 1 to 3.
     */
    private static final Pattern timePattern =
            Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");

    static String formatTime(long timeMs) {
        // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, formatted "02:05". Minutes
        // are not capped, so 100 minutes prints three digits.
        int minutes = (int) (timeMs / 60000);
        int seconds = (int) (timeMs / 1000 % 60);
        return String.format(Locale.getDefault(), "%02d", minutes) + ":" +
                String.format(Locale.getDefault(), "%02d", seconds);
    }

    private static List<LyricLine> parseLrc(String lrcText) {
        if (TextUtils.isEmpty(lrcText)) {
            return null;
        }

        // Removes a leading byte order mark; replace also strips any other occurrences in the
        // text.
        if (lrcText.startsWith("\ufeff")) {
            lrcText = lrcText.replace("\ufeff", "");
        }

        List<LyricLine> result = new ArrayList<>();
        // Splitting on newline characters alone leaves a trailing carriage return on CRLF lines,
        // which the trim in parseLine removes.
        String[] lines = lrcText.split("\\n");
        for (String line : lines) {
            List<LyricLine> parsed = parseLine(line);
            if (parsed != null && !parsed.isEmpty()) {
                result.addAll(parsed);
            }
        }

        // Sorts ascending by time via LyricLine.compareTo, so a line with several tags lands at
        // each of its times.
        Collections.sort(result);
        return result;
    }

    static List<LyricLine> parseLrcPair(String[] texts) {
        // Returns null unless there are exactly two entries and the main text is non-empty. An
        // empty translation makes parseLrc return null, leaving the main lines untranslated.
        if (texts == null || texts.length != 2 || TextUtils.isEmpty(texts[0])) {
            return null;
        }

        List<LyricLine> mainLyrics = parseLrc(texts[0]);
        List<LyricLine> transLyrics = parseLrc(texts[1]);

        if (mainLyrics != null && transLyrics != null) {
            for (LyricLine main : mainLyrics) {
                for (LyricLine trans : transLyrics) {
                    // Matching uses exact millisecond equality. If several translation lines share
                    // a time, the last one in the translation list wins.
                    if (main.time == trans.time) {
                        main.translation = trans.text;
                    }
                }
            }
        }

        return mainLyrics;
    }

    // Resets the animator duration scale to 1 via reflection on API 28 and below.
    static void disableAnimations() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // The field is static, hence the null target. Any reflection failure is only
                // printed and the method returns normally.
                Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
                field.setAccessible(true);
                field.setFloat(null, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static List<LyricLine> parseLine(String lineText) {
        if (TextUtils.isEmpty(lineText)) {
            return null;
        }

        lineText = lineText.trim();
        Matcher lineMatcher = linePattern.matcher(lineText);

        if (lineMatcher.matches()) {
            String timeTags = lineMatcher.group(1);
            String content = lineMatcher.group(3);

            List<LyricLine> entries = new ArrayList<>();

            Matcher tagMatcher = timePattern.matcher(timeTags);

            while (tagMatcher.find()) {
                long tagMin = Long.parseLong(tagMatcher.group(1));
                long tagSec = Long.parseLong(tagMatcher.group(2));
                String ms = tagMatcher.group(3);
                long msVal = Long.parseLong(ms);

                // Two fractional digits are hundredths, so [01:02.50] gives 60000 + 2000 + 500 =
                // 62500 ms. Three digits are used as milliseconds directly.
                if (ms.length() == 2) {
                    msVal *= 10;
                }

                long timeMs = tagMin * 60 * 1000 + tagSec * 1000 + msVal;
                // A line with several tags yields one LyricLine per tag, each with the same text.
                entries.add(new LyricLine(timeMs, content));
            }

            return entries;
        }

        // Lines without a leading time tag, such as [ar:...] metadata, return null and parseLrc
        // skips them.
        return null;
    }
}
