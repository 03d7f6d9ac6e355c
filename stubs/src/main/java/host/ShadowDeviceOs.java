// Stand-in for a device's android.system.Os file-descriptor calls (the host's part): a Robolectric shadow,
// registered like any custom one (@Config(shadows = ShadowDeviceOs.class) or robolectric.properties
// "shadows=host.ShadowDeviceOs"), in place of Robolectric's own ShadowOs. Under Robolectric Os.dup
// answers null and Os.lseek moves nothing, and the JVM closes a descriptor with the stream built on it,
// so ExifInterface over openFileDescriptor(uri, "rw") would write nothing. Here dup opens the same file
// again, and lseek reopens a descriptor the JVM closed (same FileDescriptor object) before it seeks.
// Needs --add-opens java.base/java.io=ALL-UNNAMED.
package host;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Os.class)
public final class ShadowDeviceOs {
    /** The file of each descriptor seen open, to reopen it once the JVM has closed it. */
    private static final Map<FileDescriptor, String> PATHS = new WeakHashMap<>();

    @Implementation
    protected static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        try {
            return new RandomAccessFile(path(fd), "rw").getFD();
        } catch (IOException | ReflectiveOperationException e) {
            throw new ErrnoException("dup", OsConstants.EBADF);
        }
    }

    @Implementation
    protected static long lseek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        try {
            if (!fd.valid()) {
                reopen(fd);
            } else {
                path(fd);
            }
            FileChannel channel = new FileInputStream(fd).getChannel();
            long base = whence == OsConstants.SEEK_SET ? 0 : whence == OsConstants.SEEK_CUR ? channel.position() : channel.size();
            channel.position(base + offset);
            return base + offset;
        } catch (IOException | ReflectiveOperationException e) {
            throw new ErrnoException("lseek", OsConstants.EBADF);
        }
    }

    /** Robolectric's own shadow of Os answers -1 (unknown) unless a test set a value. */
    @Implementation
    protected static long sysconf(int name) {
        return -1;
    }

    private static String path(FileDescriptor fd) throws IOException, ReflectiveOperationException {
        String path = Files.readSymbolicLink(Paths.get("/proc/self/fd/" + field("fd").getInt(fd))).toString();
        synchronized (PATHS) {
            PATHS.put(fd, path);
        }
        return path;
    }

    /** Opens the file again and moves the new descriptor into fd, which then owns it. */
    private static void reopen(FileDescriptor fd) throws IOException, ReflectiveOperationException {
        String path;
        synchronized (PATHS) {
            path = PATHS.get(fd);
        }
        if (path == null) {
            throw new IOException("Unknown descriptor");
        }
        FileDescriptor fresh = new RandomAccessFile(path, "rw").getFD();
        Method unregisterCleanup = FileDescriptor.class.getDeclaredMethod("unregisterCleanup");
        unregisterCleanup.setAccessible(true);
        unregisterCleanup.invoke(fresh);
        field("fd").setInt(fd, field("fd").getInt(fresh));
        field("closed").setBoolean(fd, false);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = FileDescriptor.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
