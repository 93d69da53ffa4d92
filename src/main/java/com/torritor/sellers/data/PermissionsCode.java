/*
 * Distinct codes 1 to 4 that tag permission prompts, so the result callback can tell which prompt
 * was answered.
 */
package com.torritor.sellers.data;

/**
 * 功能:权限获取Code
 */
public class PermissionsCode {
    public final static int PERMISSIONS_REQUEST_BARCODE_SCAN=1;//获取摄像头权限
    public final static int PERMISSIONS_REQUEST_CAMERA=2;//获取拍照权限
    public final static int PERMISSIONS_REQUEST_ALBUM=3;//摄像头的权限获取，用于选择相册照片的
    public final static int WRITE_EXTERNAL_STORAGE=4;//获取储存权限
}
