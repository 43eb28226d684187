package com.bridetia.appstore;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling LRC lyrics: the lines parsed by LrcParser, drawn by a nested View with the current
 * line highlighted and centred. Colours are set in code.
 */
public final class LyricsView extends ViewItem {
    /** The drawing view; also the wrapper's view. */
    public Renderer contentView;
    /** The engine whose position drives this view (set by the player page). */
    public PlayerEngine player;

    private List<LyricLine> lines = new ArrayList<LyricLine>();
    private int currentLine;

    public LyricsView(Context context) {
        super(context);
        // createView always returns a Renderer, so this cast holds.
        contentView = (Renderer) super.getView();
    }

    // Runs inside ViewItem's constructor, before this class's fields are set.
    @Override
    public View createView() {
        return new Renderer(super.context);
    }

    public Renderer getRenderer() {
        return contentView;
    }

    public LyricsView getLyrics() {
        return this;
    }

    /** Parses lrcText (LRC "[mm:ss.xx]text" lines) and redraws from the first line. */
    public void setLyrics(String lrcText) {
        List<LyricLine> parsed = LrcParser.parseLrcPair(new String[]{lrcText, null});
        // A null result becomes an empty list, so drawing and lookups never see null.
        lines = parsed == null ? new ArrayList<LyricLine>() : parsed;
        // Restarts at the first line; the next updateTime moves it to the playing one.
        currentLine = 0;
        contentView.invalidate();
    }

    /** The last line whose time is not after ms; throws when there is none. */
    public int getLineIndex(long ms) {
        // findLine gives -1 before the first line's time, for example at 0 ms when the lyrics
        // start at 2000 ms.
        int index = findLine(ms);
        if (index < 0) {
            throw new IllegalStateException("no lyric line at " + ms);
        }
        return index;
    }

    /**
     * Throws for an index outside the list.
     */
    public String getLineText(int i) {
        return lines.get(i).text;
    }

    /** Highlights and centres the line playing at ms. */
    public void updateTime(long ms) {
        // Before the first line's time the first line is highlighted instead of throwing.
        int index = Math.max(findLine(ms), 0);
        // Redraws only when the line changes, not on every position update.
        if (index != currentLine) {
            currentLine = index;
            contentView.invalidate();
        }
    }

    private int findLine(long ms) {
        int found = -1;
        // Stops at the first later line, so lines must be in time order. Times 0, 5000 and 9000
        // with ms 6000 give index 1.
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= ms) {
                found = i;
            } else {
                break;
            }
        }
        return found;
    }

    /**
     * Draws the lines centred horizontally, the current one in the current colour at the
     * vertical centre, the others in the normal colour above and below it.
     */
    public final class Renderer extends View {
        private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        private int currentColor = Color.WHITE;
        private int normalColor = Color.GRAY;
        private int timelineTextColor = Color.GRAY;
        private final float lineGap;

        Renderer(Context context) {
            super(context);
            // 16 sp text and a 10 dp gap, converted to pixels for this screen.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                    context.getResources().getDisplayMetrics()));
            lineGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            setFocusable(true);
        }

        public void setCurrentColor(int color) {
            currentColor = color;
            invalidate();
        }

        public void setNormalColor(int color) {
            normalColor = color;
            invalidate();
        }

        /** Colour of the time label of the drag timeline; this view has no drag timeline. */
        public void setTimelineTextColor(int color) {
            timelineTextColor = color;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Width inside the padding; nothing is drawn before layout or with no lines.
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width <= 0 || lines.isEmpty()) {
                return;
            }
            for (LyricLine line : lines) {
                // Layouts are cached per line and rebuilt only when the width changes.
                if (line.layout == null || line.layout.getWidth() != width) {
                    line.layout = StaticLayout.Builder
                            .obtain(line.text, 0, line.text.length(), paint, width)
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .build();
                }
            }
            // Clamped into range before it indexes lines.
            int current = Math.min(currentLine, lines.size() - 1);
            float top = 0;
            for (int i = 0; i < current; i++) {
                top += lines.get(i).getLayoutHeight() + lineGap;
            }
            // top is the current line's offset from the first. Height 800, top 300 and line height
            // 40 give y = 400 - 300 - 20 = 80 for the first line.
            float y = getHeight() / 2f - top - lines.get(current).getLayoutHeight() / 2f;
            for (int i = 0; i < lines.size(); i++) {
                LyricLine line = lines.get(i);
                // Lines wholly above or below the view are skipped but still advance y.
                if (y + line.getLayoutHeight() >= 0 && y <= getHeight()) {
                    // The layouts share this paint, so setting its colour just before drawing
                    // colours that line.
                    paint.setColor(i == current ? currentColor : normalColor);
                    canvas.save();
                    // The layout centres text within width, so only the left padding is added.
                    canvas.translate(getPaddingLeft(), y);
                    line.layout.draw(canvas);
                    canvas.restore();
                }
                y += line.getLayoutHeight() + lineGap;
            }
        }
    }
}
