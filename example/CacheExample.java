/*
 * Command-line demo: takes a cache directory, a byte capacity and KEY=TEXT arguments, stores each
 * pair through an edit and commit, then prints the cached files and the total size.
 */
import com.util.mylibrary.diskcache.*;
import java.io.File;
import java.nio.file.Files;

/** Stores each KEY=TEXT in an LruDiskCache on DIR, then prints its entries. */
public class CacheExample {
    public static void main(String[] args) throws Exception {
        LruDiskCache cache = new LruDiskCache(new File(args[0]), Long.parseLong(args[1]));
        cache.open();
        for (int i = 2; i < args.length; i++) {
            // Splits only at the first '=', so the text may itself contain '='.
            String[] pair = args[i].split("=", 2);
            CacheEntry edit = cache.beginEdit(pair[0]);
            Files.writeString(edit.getFile().toPath(), pair[1]);
            cache.commitEdit(edit);
        }
        for (String key : cache.getDirectory().list()) {
            CacheEntry entry = cache.getEntry(key);
            // Directory names the cache does not track, such as leftover .tmp edit files, give
            // null.
            if (entry != null) {
                System.out.println(key + ": " + Files.readString(entry.getFile().toPath()));
            }
        }
        System.out.println("size " + cache.getSize() + " of " + cache.getCapacity());
        cache.close();
    }
}
