/*
 * Checks FileUtils conversions: milliseconds to timer text, play position to percent and back, and
 * a file path to a size label.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;

/** The formats of the timer, the progress bar and the detail dialog's file size. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void timerProgressAndSizeFormats() throws IOException {
        // Partial seconds are dropped, so 999 ms shows 0:00. The hour field appears only from
        // 3,600,000 ms. 36,125,000 ms is 10 h 2 min 5 s.
        assertEquals("0:00", FileUtils.milliSecondsToTimer(999));
        assertEquals("0:59", FileUtils.milliSecondsToTimer(59_999));
        assertEquals("59:59", FileUtils.milliSecondsToTimer(3_599_999));
        assertEquals("1:00:00", FileUtils.milliSecondsToTimer(3_600_000));
        assertEquals("10:02:05", FileUtils.milliSecondsToTimer(36_125_000));

        // A zero total gives 0 rather than failing on division.
        assertEquals(0, FileUtils.getProgressPercentage(5_000, 0));
        assertEquals(25, FileUtils.getProgressPercentage(45_000, 180_000));
        assertEquals(100, FileUtils.getProgressPercentage(180_000, 180_000));
        assertEquals(45_000, FileUtils.progressToTimer(25, 180_000));
        // Half of Integer.MAX_VALUE is 1,073,741,823, so the result shows no int overflow.
        assertEquals(1_073_741_823, FileUtils.progressToTimer(50, Integer.MAX_VALUE));

        // A path with no file gives "0 B".
        assertEquals("0 B", FileUtils.readableFileSize(new File(folder.getRoot(), "gone.mp3").getPath()));
        assertEquals("1,023 B", FileUtils.readableFileSize(file(1023)));
        assertEquals("1 KB", FileUtils.readableFileSize(file(1024)));
        // 1536 bytes is 1.5 × 1024 bytes, and 1,572,864 bytes is 1.5 × 1024² bytes. The 1,023
        // above shows a grouping separator.
        assertEquals("1.5 KB", FileUtils.readableFileSize(file(1536)));
        assertEquals("1.5 MB", FileUtils.readableFileSize(file(1_572_864)));
    }

    private String file(long length) throws IOException {
        File file = folder.newFile();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing any data.
            out.setLength(length);
        }
        return file.getPath();
    }
}
