/*
 * Enum of attachment kinds, each with a server value, an icon and the file suffixes it covers.
 * Lookups by value (case-insensitive) or by suffix (lowercased) scan in declaration order and fall
 * back to FILE. A static helper builds the storage name for an imported file from the user id, a
 * random id and the file's suffix.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.FileUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Kinds of attachment of a note or diary entry, by the server's type value or the file suffix.
 */
public enum AttachmentType {
    IMG("img", R.drawable.qc_icon_attachment_file, "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"),
    /**
     * STICKER has no suffixes, so only a lookup by value can return it.
     */
    STICKER("sticker", R.drawable.qc_icon_attachment_file),
    VIDEO("video", R.drawable.qc_icon_attachment_file, "mp4", "3gp", "mov", "avi", "mkv"),
    AUDIO("audio", R.drawable.qc_icon_attachment_audio, "mp3", "amr", "aac", "wav", "m4a"),
    FILE("file", R.drawable.qc_icon_attachment_file);

    private final String value;
    private final int resId;
    /**
     * Fixed-size list backed by the constructor's varargs array.
     */
    private final List<String> suffixes;

    AttachmentType(String value, int resId, String... suffixes) {
        this.value = value;
        this.resId = resId;
        this.suffixes = Arrays.asList(suffixes);
    }

    public String getValue() {
        return value;
    }

    public int getResId() {
        return resId;
    }

    /** The kind of that type value; a file for an unknown one. */
    public static AttachmentType getAttachmentTypeByValue(String value) {
        for (AttachmentType type : values()) {
            // A null value matches nothing, so it gives FILE.
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return FILE;
    }

    /** The kind of a file with that suffix (without the dot); a file for an unknown one. */
    public static AttachmentType getAttachmentTypeBySuffix(String suffix) {
        // A null suffix becomes "" and matches nothing. An uppercase one is lowered first, e.g.
        // "JPG" gives IMG.
        String lower = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);
        for (AttachmentType type : values()) {
            if (type.suffixes.contains(lower)) {
                return type;
            }
        }
        return FILE;
    }

    /** The storage name for an imported bill file: under the user's folder, keeping the suffix. */
    public static String getOssImportUrl(String path) {
        String suffix = FileUtils.getFileSuffixByPath(path);
        // The UUID without dashes is 32 hex characters. With suffix s the name ends in ".s"; an
        // empty suffix adds no dot.
        return "import/" + UserInfoPref.getInstance().getuserId() + "/" + UUID.randomUUID().toString().replace("-", "")
                + (suffix.isEmpty() ? "" : "." + suffix);
    }
}
