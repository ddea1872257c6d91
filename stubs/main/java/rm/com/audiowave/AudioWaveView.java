// Stand-in for the audiowave library's AudioWaveView (project stub, not the real library): a
// waveform seek bar. setRawData turns a file's bytes into bars (the mean absolute byte value of
// each bar's share of the bytes, scaled from the quietest to the loudest bar), the played part up
// to the progress (percent, 0 to 100) is drawn brighter, and a touch drag moves the progress and
// reports it to the OnProgressListener.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a byte array as a row of bars, each scaled between the quietest and loudest slice,
 * brightens the bars before the progress percent, and turns touch drags into progress callbacks.
 */
public class AudioWaveView extends View {

    private static final int PLAYED_COLOR = 0xFFFFFFFF;
    private static final int UNPLAYED_COLOR = 0x66FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float chunkWidth;
    private final float chunkSpacing;
    private final float minChunkHeight;
    private byte[] rawData;
    private float[] chunks = new float[0];
    private float progress;
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's attributes only go to View here, so bar width, gap and minimum height are
        // fixed at 3, 1 and 2 dp and the colours at white, unlike the library, which reads these
        // sizes and the wave colour from layout attributes.
        float density = context.getResources().getDisplayMetrics().density;
        chunkWidth = 3 * density;
        chunkSpacing = 1 * density;
        minChunkHeight = 2 * density;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
        makeChunks();
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        makeChunks();
    }

    /** One bar per chunkWidth + chunkSpacing of the view's width, each over an equal share of the bytes. */
    private void makeChunks() {
        int count = (int) (getWidth() / (chunkWidth + chunkSpacing));
        if (rawData == null || rawData.length == 0 || count == 0) {
            chunks = new float[0];
            return;
        }
        count = Math.min(count, rawData.length);
        float[] sums = new float[count];
        float min = Float.MAX_VALUE;
        float max = 0f;
        for (int i = 0; i < count; i++) {
            int from = (int) ((long) rawData.length * i / count);
            int to = (int) ((long) rawData.length * (i + 1) / count);
            long sum = 0;
            for (int j = from; j < to; j++) {
                sum += Math.abs(rawData[j]);
            }
            sums[i] = (float) sum / (to - from);
            min = Math.min(min, sums[i]);
            max = Math.max(max, sums[i]);
        }
        for (int i = 0; i < count; i++) {
            sums[i] = max == min ? 1f : (sums[i] - min) / (max - min);
        }
        chunks = sums;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float playedX = getWidth() * progress / 100f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < chunks.length; i++) {
            float left = i * (chunkWidth + chunkSpacing);
            float half = Math.max(minChunkHeight, chunks[i] * getHeight()) / 2f;
            paint.setColor(left < playedX ? PLAYED_COLOR : UNPLAYED_COLOR);
            canvas.drawRect(left, centerY - half, left + chunkWidth, centerY + half, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        setProgress(event.getX() * 100f / getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressListener != null) {
                    onProgressListener.onStartTracking(progress);
                    onProgressListener.onProgressChanged(progress, true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (onProgressListener != null) {
                    onProgressListener.onProgressChanged(progress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onProgressListener != null) {
                    onProgressListener.onStopTracking(progress);
                }
                return true;
            default:
                return true;
        }
    }
}
