/*
 * Reports whether shared external storage is mounted and how many bytes are free there and on the
 * internal data partition, each computed as available blocks times block size.
 */
package app.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 存储空间工具
 */
public class StorageUtils {

    /**
     * 判断外部存储是否已挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储的可用空间大小（byte），未挂载时返回 -1
     */
    public static long getExternalAvailableSize() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(path.getPath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            // Both factors are long, so 2,000,000 blocks × 4096 bytes = 8,192,000,000 is computed
            // without int overflow.
            return availableBlocks*blockSize;
        }
        return -1;
    }

    /**
     * 获取内部存储可用空间大小
     */
    public static long getInternalAvailableSize(){
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        return availableBlocks*blockSize;
    }
}
