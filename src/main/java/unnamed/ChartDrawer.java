/*
 * Draws a line chart onto a Compose draw scope each time it is invoked: five horizontal value
 * lines labelled at the right edge, date labels along the bottom, a vertical marker at
 * highlightIndex, then each series as a polyline or, when count is 1, as a single dot. X positions
 * come from an XPositionMapper over count slots, and Y positions come from a YPositionMapper built
 * from the padding, the chart height and baseY. Both mappers are built anew on every call, and one
 * Paint is shared by all text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.SkiaBackedPath_skikoKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ChartDrawer implements Function1<Object, Object> {

    /**
     * Value gap between the horizontal lines; the five lines sit at 0, step, 2*step, 3*step and
     * 4*step.
     */
    public final double step;
    public final long startTime;
    public final boolean useDayLabels;
    /**
     * Number of x slots; it bounds the date-label loop and decides between dot and polyline
     * drawing.
     */
    public final int count;
    /**
     * Added to each x index to give the day number since the epoch that the date label shows.
     */
    public final int dayOffset;
    public final long color;
    /**
     * X index of the vertical marker and of each series' dot; for a series whose values don't
     * reach this index, the dot is drawn at value 0.0.
     */
    public final int highlightIndex;
    /**
     * Elements are cast to ChartSeries; each supplies a color and a list of Number values, one per
     * x index.
     */
    public final List series;
    public final double baseY;

    public ChartDrawer(double step, long startTime, boolean useDayLabels, int count,
                       int dayOffset, long color, int highlightIndex, List series, double baseY) {
        this.step = step;
        this.startTime = startTime;
        this.useDayLabels = useDayLabels;
        this.count = count;
        this.dayOffset = dayOffset;
        this.color = color;
        this.highlightIndex = highlightIndex;
        this.series = series;
        this.baseY = baseY;
    }

    // Points are packed into a long: x float bits in the high word, y float bits in the low word.
    @Override
    public final Object invoke(Object event) {
        np0 drawScope = (np0) event;
        float labelWidthPx = drawScope.B(52.0f);
        float labelHeightPx = drawScope.B(26.0f);

        // Both chart dimensions leave room for labels: the width loses the right-hand value
        // column, and the height loses the date row plus a further gap.
        float chartWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - labelWidthPx;
        float chartHeight = (Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL)) - labelHeightPx) - drawScope.B(6.0f);
        float leftPadding = drawScope.B(6.0f);

        XPositionMapper xAxis = new XPositionMapper(chartWidth, count);
        YPositionMapper yAxis = new YPositionMapper(leftPadding, chartHeight, baseY);

        Paint paint = new Paint();
        paint.setColor(ColorAlpha.toArgb(color));
        paint.setTextSize(drawScope.h0(TextUnits.sp(14)));
        paint.setAntiAlias(true);

        int stepCount = 0;
        while (stepCount < 5) {
            double value = stepCount * step;
            float yPos = ((Number) yAxis.invoke(value)).floatValue();
            // packedYPos has a zero high word, so its x is 0.0f; linePoints puts chartWidth there
            // instead, so both points share yPos.
            long packedYPos = Float.floatToRawIntBits(yPos) & 0xFFFFFFFFL;
            int packedLeft = Float.floatToRawIntBits(chartWidth);
            long linePoints = ((long) packedLeft << 32) | (Float.floatToRawIntBits(yPos) & 0xFFFFFFFFL);
            float lineStroke = drawScope.B(1.0f);
            PathEffect dashEffect = null;
            // Only the line at value 0 is solid; the other four get a dash of 4 on and 6 off.
            if (stepCount != 0) {
                float[] dashIntervals = {4.0f, 6.0f};
                dashEffect = PathEffect.Companion.dashPathEffect(dashIntervals, 0.0f);
            }
            np0.v0(drawScope, startTime, packedYPos, linePoints, lineStroke, 0, dashEffect, 464);

            Canvas canvas = NativeCanvas.getNativeCanvas(drawScope.H().v());
            // The same numeric value is formatted with AnalyticsUtil.formatDuration when
            // useDayLabels is set, and with formatCount otherwise.
            String label = useDayLabels ? AnalyticsUtil.formatDuration(value) : AnalyticsUtil.formatCount(value);
            canvas.drawText(label, chartWidth + drawScope.B(8.0f), yPos + drawScope.B(5.0f), paint);

            stepCount++;
        }

        // Example: count = 30 gives labelStep = ceil(7.5) = 8, so labels fall at indices 29, 21,
        // 13 and 5, and index 0 gets a label only when count - 1 is a multiple of labelStep. count
        // = 0 skips the loop, since startIdx is -1.
        int labelStep = Math.max(1, (int) Math.ceil(count / 4.0));
        int startIdx = count - 1;
        int idx = startIdx;
        while (idx >= 0) {
            // The last index is right-aligned and index 0 left-aligned so they stay inside the
            // chart; with count 1 the single label is right-aligned because the startIdx test
            // comes first.
            Paint.Align align = Paint.Align.CENTER;
            if (idx == startIdx) {
                align = Paint.Align.RIGHT;
            } else if (idx == 0) {
                align = Paint.Align.LEFT;
            }
            paint.setTextAlign(align);

            Canvas canvas = NativeCanvas.getNativeCanvas(drawScope.H().v());
            int dayIndex = dayOffset + idx;
            // The instant is midnight UTC of day dayIndex shifted by minus the current local
            // offset, truncated to whole minutes, so it formats as that day in the default zone.
            // Example: at UTC+2 the shift is -7,200,000 ms, which shows as 00:00 local on that
            // day.
            String dateStr = new SimpleDateFormat("MMM d", Locale.US)
                    .format(new Date(dayIndex * 86400000L + (-TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * 60000L)));
            float xPos = ((Number) xAxis.invoke(idx)).floatValue();
            float yBottom = Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL)) - drawScope.B(4.0f);
            canvas.drawText(dateStr, xPos, yBottom, paint);

            idx -= labelStep;
        }
        paint.setTextAlign(Paint.Align.LEFT);

        long gridColor = ColorAlpha.copy(0.5f, color);
        // The marker's two points share the x of highlightIndex and span y from leftPadding to
        // chartHeight + leftPadding.
        long gridStart = ((long) Float.floatToRawIntBits(((Number) xAxis.invoke(highlightIndex)).floatValue()) << 32)
                | (Float.floatToRawIntBits(leftPadding) & 0xFFFFFFFFL);
        long gridEnd = ((long) Float.floatToRawIntBits(((Number) xAxis.invoke(highlightIndex)).floatValue()) << 32)
                | (Float.floatToRawIntBits(chartHeight + leftPadding) & 0xFFFFFFFFL);
        float gridStroke = drawScope.B(1.0f);
        np0.v0(drawScope, gridColor, gridStart, gridEnd, gridStroke, 0, null, 496);

        List reversedSeries;
        // The list is reversed so the first series is painted last and lies on top; lists of size
        // 0 or 1 are only copied.
        if (series.size() <= 1) {
            reversedSeries = new ArrayList(series);
        } else {
            reversedSeries = new ArrayList(series);
            Collections.reverse(reversedSeries);
        }

        for (ChartSeries seriesData : (List<ChartSeries>) reversedSeries) {
            // One x slot can't form a line, so each series shows a single dot at index 0 using its
            // first value, or 0.0 when its list is empty.
            if (count == 1) {
                long dotColor = seriesData.color;
                float dotRadius = drawScope.B(4.0f);
                float dotX = ((Number) xAxis.invoke(0)).floatValue();
                List dataList = seriesData.values;
                float dataValue = ((Number) yAxis.invoke(!dataList.isEmpty() ? dataList.get(0) : 0.0d)).floatValue();
                long dotOffset = ((long) Float.floatToRawIntBits(dotX) << 32) | (Float.floatToRawIntBits(dataValue) & 0xFFFFFFFFL);
                np0.I(drawScope, dotColor, dotRadius, dotOffset, null, 120);
            } else {
                Path path = SkiaBackedPath_skikoKt.Path();
                int pointIndex = 0;
                Iterator iterator = seriesData.values.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = pointIndex + 1;
                    // pointIndex turns negative only after int overflow past 2^31 - 1 elements,
                    // and throwIndexOverflow then throws.
                    if (pointIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    double pointValue = ((Number) next).doubleValue();
                    // The first value starts the path with moveTo and every later value adds a
                    // segment with lineTo, so a single-value series gets a path with no segment.
                    if (pointIndex == 0) {
                        float px = ((Number) xAxis.invoke(pointIndex)).floatValue();
                        float py = ((Number) yAxis.invoke(pointValue)).floatValue();
                        path.moveTo(px, py);
                    } else {
                        float px = ((Number) xAxis.invoke(pointIndex)).floatValue();
                        float py = ((Number) yAxis.invoke(pointValue)).floatValue();
                        path.lineTo(px, py);
                    }
                    pointIndex = nextIndex;
                }

                long pathColor = seriesData.color;
                float strokeWidth = drawScope.B(2.0f);
                StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 1, 1, null, 18);
                np0.C0(drawScope, path, pathColor, 0.0f, strokeStyle, 52);

                long pointDotColor = seriesData.color;
                float pointDotRadius = drawScope.B(4.0f);
                // After the stroke, a dot marks this series' value at highlightIndex.
                float pointDotX = ((Number) xAxis.invoke(highlightIndex)).floatValue();
                List pointList = seriesData.values;
                float pointDotY = ((Number) yAxis.invoke(highlightIndex >= 0 && highlightIndex < pointList.size() ? pointList.get(highlightIndex) : 0.0d)).floatValue();
                long pointDotOffset = ((long) Float.floatToRawIntBits(pointDotX) << 32) | (Float.floatToRawIntBits(pointDotY) & 0xFFFFFFFFL);
                np0.I(drawScope, pointDotColor, pointDotRadius, pointDotOffset, null, 120);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
