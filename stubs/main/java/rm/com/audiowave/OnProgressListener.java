// Stand-in for the audiowave library's OnProgressListener (project stub, not the real library):
// the callbacks AudioWaveView makes while the user drags across the waveform. Progress is a
// percent, 0 to 100.
package rm.com.audiowave;

public interface OnProgressListener {

    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
