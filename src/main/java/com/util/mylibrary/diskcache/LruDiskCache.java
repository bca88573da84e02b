/*
 * Keeps keyed files in one directory under a total byte budget, evicting the least recently used
 * keys first. An access-ordered map from key to file length tracks the entries. Each edit writes
 * to its own .tmp file, which commitEdit moves into place under the key's name before trimming
 * back to capacity. open must run first: it creates the directory, then loads the existing files,
 * oldest first.
 */
package com.util.mylibrary.diskcache;

import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * A {@link DiskCache} that evicts the least recently used entries first.<br/>
 * 先删除最近最少使用的缓存<br/>
 */
public class LruDiskCache implements DiskCache {

    private final File directory;
    private final long capacity;
    /**
     * Access order means get and put move a key to the end, so the first key iterated is the least
     * recently used; the values are lengths in bytes.
     */
    private final Map<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Edits that have been begun but not yet committed or aborted; close aborts whatever remains.
     */
    private final Set<CacheEntry> edits = new HashSet<>();

    public LruDiskCache(File directory, long capacity) {
        this.directory = directory;
        this.capacity = capacity;
    }

    public void open() throws IOException {
        Files.createDirectories(directory.toPath());
        File[] files = directory.listFiles();
        // Oldest files are inserted first, so they start out as the first eviction candidates.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            if (!file.getName().endsWith(".tmp")) {
                entries.put(file.getName(), file.length());
            }
        }
        evict();
    }

    public void clear() throws IOException {
        for (String key : new ArrayList<>(entries.keySet())) {
            delete(key);
        }
    }

    public void close() {
        for (CacheEntry edit : new ArrayList<>(edits)) {
            abortEdit(edit);
        }
    }

    public void flush() {
        // Nothing is buffered: edits go straight to their own files.
    }

    public boolean has(String key) {
        return entries.containsKey(key);
    }

    public CacheEntry getEntry(String key) {
        // The map lookup counts as an access, so reading an entry shields it from the next
        // eviction; has does not.
        return entries.get(key) == null ? null : new CacheEntry(key, new File(directory, key));
    }

    public CacheEntry beginEdit(String key) throws IOException {
        // Each edit gets a unique temporary file, so edits of one key do not clash; whichever is
        // committed last wins.
        CacheEntry edit = new CacheEntry(key, File.createTempFile("edit", ".tmp", directory));
        edits.add(edit);
        return edit;
    }

    public void abortEdit(CacheEntry entry) {
        if (edits.remove(entry)) {
            entry.getFile().delete();
        }
    }

    public void abortEdit(String key) {
        for (CacheEntry edit : new ArrayList<>(edits)) {
            if (edit.getKey().equals(key)) {
                abortEdit(edit);
            }
        }
    }

    public void commitEdit(CacheEntry e) throws IOException {
        edits.remove(e); // an aborted edit's file is gone, so the move throws
        File file = new File(directory, e.getKey());
        Files.move(e.getFile().toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        entries.put(e.getKey(), file.length());
        evict();
    }

    public boolean delete(String key) throws IOException {
        if (!has(key)) {
            return false;
        }
        Files.delete(new File(directory, key).toPath());
        entries.remove(key);
        return true;
    }

    private void evict() throws IOException {
        // Example: with capacity 10, a(4) and b(4) stored and a read since, committing c(4) makes
        // 12, so b is deleted, leaving 8.
        while (getSize() > capacity) {
            delete(entries.keySet().iterator().next());
        }
    }

    public long getCapacity() {
        return capacity;
    }

    public long getSize() {
        return entries.values().stream().mapToLong(Long::longValue).sum();
    }

    public File getDirectory() {
        return directory;
    }
}
