/*
 * Wraps single-DES encryption in ECB mode with PKCS5 padding and Base64 text, plus an MD5 hex
 * digest helper. encryptString and decryptBase64 are inverse paths: plain bytes are encrypted then
 * Base64-encoded, and Base64 text is decoded, decrypted and read as UTF-8. Both cipher paths print
 * the stack trace and return null on any failure, including a key shorter than the eight bytes
 * DESKeySpec requires.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {

    /**
     * Base64.decode throws IllegalArgumentException on malformed input before the try in
     * decryptBytes is reached, so that error is not turned into null.
     */
    public static String decryptBase64(String deSKey, String base64Str) {
        byte[] encryptedBuf = Base64.decode(base64Str, Base64.DEFAULT);
        return decryptBytes(deSKey, encryptedBuf);
    }

    public static String decryptBytes(String deSKey, byte[] encryptedBuf) {
        // The key is built from the first eight bytes of deSKey in the platform default charset;
        // DESKeySpec ignores any further bytes.
        try {
            //创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(deSKey.getBytes()));
            //创建一个DES,用密匙初始化为解密模式
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryBuf = cipher.doFinal(encryptedBuf);
            // Decoding is always UTF-8 while encryptString uses the default charset, so the two
            // sides agree only where that default is UTF-8.
            String decryStr = new String(ByteBuffer.wrap(decryBuf).array(), StandardCharsets.UTF_8);
            // The decrypted text is post-processed: the "&comma;" entity becomes a comma and
            // non-breaking spaces become ordinary spaces, so the output can differ from the bytes
            // that were encrypted.
            decryStr = decryStr.replace("&comma;", ",");
            decryStr = decryStr.replace(" ", " ");
            decryStr = decryStr.replace("\u00A0", " ");
            return decryStr;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptString(String deSKey, String srcStr) {
        byte[] srcBuf = srcStr.getBytes();
        return encryptBytes(deSKey, srcBuf);
    }

    public static String encryptBytes(String deSKey, byte[] srcBuf) {
        try {
            //创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(deSKey.getBytes()));
            //创建一个DES,用密匙初始化为加密模式
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            //加密的过程只需要初始化密码系统，然后一次（对Cipher.doFinal）或多次（对Cipher.update）调用它的加密方法
            //现在，真正的加密操作
            byte[] encryBuf = cipher.doFinal(srcBuf);
            // Base64.DEFAULT wraps the output at 76 characters and ends it with a newline;
            // decryptBase64 decodes with the same flag and accepts that form.
            return Base64.encodeToString(encryBuf, Base64.DEFAULT);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "" for null or empty input as well as when MD5 is unavailable, so "" never stands
     * for a real digest.
     */
    public static String md5(String MI) {
        if(TextUtils.isEmpty(MI)) {
            return "";
        }

        try {
            // 获得MD5摘要算法的MessageDigest对象
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            byte[] digest = mDigest.digest(MI.getBytes());
            StringBuilder sb = new StringBuilder();
            for(byte b : digest) {
                // Masking with 0xFF stops sign extension, so byte -1 gives "ff" instead of
                // "ffffffff"; single-digit values get a leading zero, e.g. 10 becomes "0a",
                // keeping the result at 32 lowercase hex characters.
                String str = Integer.toHexString(b & 0xFF);
                if(str.length() == 1) {
                    str = "0" + str;
                }
                sb.append(str);
            }
            return sb.toString();
        }
        catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
