/*
 * JUnit tests for LruDiskCache in a temporary folder. Each open() builds a new 10-byte cache over
 * the same subdirectory, so a later call sees what earlier ones left on disk.
 */
package com.util.mylibrary.diskcache;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LruDiskCacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private DiskCache open() throws IOException {
        DiskCache cache = new LruDiskCache(new File(tmp.getRoot(), "c"), 10);
        cache.open();
        return cache;
    }

    /**
     * Writes the text into the edit's temporary file and leaves committing to the caller.
     */
    private static CacheEntry edit(DiskCache cache, String key, String text) throws IOException {
        CacheEntry edit = cache.beginEdit(key);
        Files.writeString(edit.getFile().toPath(), text);
        return edit;
    }

    @Test
    public void storesReadsBackAndReopens() throws IOException {
        DiskCache cache = open();
        cache.commitEdit(edit(cache, "a", "hi"));
        // Left uncommitted, so its .tmp file stays on disk and reopening skips it; the size is
        // just the two bytes of "hi".
        edit(cache, "b", "x");
        assertEquals("hi", Files.readString(open().getEntry("a").getFile().toPath()));
        assertEquals(2, open().getSize());
    }

    @Test
    public void evictsLeastRecentlyUsed() throws IOException {
        DiskCache cache = open();
        cache.commitEdit(edit(cache, "a", "1234"));
        cache.commitEdit(edit(cache, "b", "5678"));
        // Reading a moves it behind b, so b is the one evicted when c pushes the size to 12.
        cache.getEntry("a");
        cache.commitEdit(edit(cache, "c", "abcd"));
        assertTrue(cache.has("a") && cache.has("c"));
        assertEquals(8, cache.getSize());
        assertNull(cache.getEntry("b"));
        assertFalse(cache.delete("b"));
    }

    @Test
    public void editRules() throws IOException {
        DiskCache cache = open();
        CacheEntry first = edit(cache, "k", "1");
        // Each edit has its own file: second is committed first, then first overwrites it, so k
        // ends up holding "1".
        CacheEntry second = edit(cache, "k", "2");
        CacheEntry other = edit(cache, "kk", "3");
        assertFalse(cache.has("k"));
        cache.commitEdit(second);
        cache.commitEdit(first);
        CacheEntry aborted = edit(cache, "k", "4");
        // Matches keys exactly, so the edit for "kk" survives and can still be committed.
        cache.abortEdit("k");
        assertThrows(IOException.class, () -> cache.commitEdit(aborted));
        assertEquals("1", Files.readString(cache.getEntry("k").getFile().toPath()));
        cache.commitEdit(other);
    }

    @Test
    public void openFailsOnRegularFile() {
        assertThrows(IOException.class, () -> new LruDiskCache(tmp.newFile(), 10).open());
    }
}
