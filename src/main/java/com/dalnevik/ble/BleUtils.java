/*
 * Builds and checks the framed packets sent to and from the device, encrypts and decrypts their
 * payloads, and converts between bytes, hex and integers. A sender encrypts the payload and wraps
 * it with getBytes. A receiver checks the whole frame with isChecksum, cuts out the payload with
 * copyBytes and decrypts it with the same key string. getTypeCode and isNameFilter decide which
 * scan results to keep.
 */
package com.dalnevik.ble;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 蓝牙帧协议: 0x55 0xAA | 长度(命令字+数据) | 命令字 | 数据 | 校验(2字节,之前所有字节之和)
 * 数据用设备密钥加密: AES-128/CTR/NoPadding, 密钥为 MD5(appkey), IV 全 0, 加密前后长度不变。
 */
public class BleUtils {
    private static final byte HEAD_1 = 0x55;
    private static final byte HEAD_2 = (byte) 0xAA;

    //组帧
    public static byte[] getBytes(byte[] data, byte command) {
        byte[] bytes = new byte[data.length + 6];
        bytes[0] = HEAD_1;
        bytes[1] = HEAD_2;
        // The frame is six bytes longer than data. The length byte holds data plus the command
        // byte, so data must stay within 254 bytes to fit.
        bytes[2] = (byte) (data.length + 1);
        bytes[3] = command;
        System.arraycopy(data, 0, bytes, 4, data.length);
        // The checksum is the sum of every earlier byte. For data {0x01} and command 0x02 the
        // frame starts 55 AA 02 02 01, which sums to 260, so it ends 01 04.
        System.arraycopy(shortToBytes(sum(bytes, bytes.length - 2)), 0, bytes, bytes.length - 2, 2);
        return bytes;
    }

    //校验帧头、长度与校验和
    public static boolean isChecksum(byte[] bytes) {
        if (bytes == null || bytes.length < 6 || bytes[0] != HEAD_1 || bytes[1] != HEAD_2
                || (bytes[2] & 0xFF) + 5 != bytes.length) {
            return false;
        }
        return Arrays.equals(shortToBytes(sum(bytes, bytes.length - 2)), copyBytes(bytes, bytes.length - 2, 2));
    }

    private static int sum(byte[] bytes, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            // Masking makes 0xAA count as 170, not -86. Only the low 16 bits reach the frame,
            // through shortToBytes.
            sum += bytes[i] & 0xFF;
        }
        return sum;
    }

    //加密
    public static byte[] encryption(byte[] data, String key) {
        return cipher(Cipher.ENCRYPT_MODE, data, key);
    }

    //解密
    public static byte[] decrypt(byte[] data, String key) {
        return cipher(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] cipher(int mode, byte[] data, String key) {
        try {
            // The 16-byte MD5 digest of the key string is the AES-128 key. Both directions use the
            // same IV, so decrypting an encrypted array with the same key restores it at the same
            // length.
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] copyBytes(byte[] bytes, int start, int length) {
        return Arrays.copyOfRange(bytes, start, start + length);
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Negative bytes print as unsigned, so {0x0A, (byte) 0xFF} gives "0AFF".
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    //十六进制字符串转字节
    public static byte[] hexToString(String hex) {
        // "0aFF" gives {0x0A, (byte) 0xFF}. Null, an odd length or any non-hex character returns
        // null.
        if (hex == null || hex.length() % 2 != 0) return null;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) return null;
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    //广播中的16位服务UUID,匹配配置的id时返回
    public static String getTypeCode(ScanResult result, String[] ids) {
        ScanRecord record = result.getScanRecord();
        List<ParcelUuid> uuids = record == null ? null : record.getServiceUuids();
        if (uuids == null) return null;
        for (ParcelUuid uuid : uuids) {
            // Characters 4 to 7 of a Bluetooth base UUID string are its 16-bit form. The first
            // service UUID that matches any trimmed id, ignoring case, is returned in uppercase.
            String code = uuid.getUuid().toString().substring(4, 8).toUpperCase();
            for (String id : ids) {
                if (code.equalsIgnoreCase(id.trim())) return code;
            }
        }
        return null;
    }

    //名称前缀过滤
    public static boolean isNameFilter(String name, String[] filters) {
        if (TextUtils.isEmpty(name)) return false;
        for (String filter : filters) {
            // Matching is case-sensitive, and empty filters are skipped so they cannot match every
            // name.
            if (!TextUtils.isEmpty(filter) && name.startsWith(filter)) return true;
        }
        return false;
    }
}
