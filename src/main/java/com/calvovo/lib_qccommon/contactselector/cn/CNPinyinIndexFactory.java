/*
 * Tests each name against a keyword in three tries, and the first hit wins. It tries a
 * case-insensitive substring of the name, then a run of syllable initials, then whole syllables
 * from some character onward, where the last syllable may be cut short. indexListFromPinyinIndex
 * re-runs the test on an earlier result list, so a longer keyword narrows previous hits. A null or
 * empty keyword matches nothing.
 */
package com.calvovo.lib_qccommon.contactselector.cn;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches names by a keyword: the name itself, the initials of its pinyin ("zs" finds 张三) or
 * its full pinyin from the start of a character ("sanf" finds 张三丰).
 */
public class CNPinyinIndexFactory {

    public static <T extends CN> ArrayList<CNPinyinIndex<T>> indexListFromPinyinIndex(List<CNPinyinIndex<T>> list, String keyword) {
        ArrayList<CNPinyinIndex<T>> result = new ArrayList<>();
        for (CNPinyinIndex<T> item : list) {
            CNPinyinIndex<T> index = index(item.cnPinyin, keyword);
            if (index != null) {
                result.add(index);
            }
        }
        return result;
    }

    /**
     * @return the match, or null when the keyword is not in the name
     */
    private static <T extends CN> CNPinyinIndex<T> index(CNPinyin<T> cnPinyin, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return null;
        }
        String chinese = cnPinyin.data.chinese() == null ? "" : cnPinyin.data.chinese();
        // Both sides are uppercased, so Latin letters in a name match in either case; the range is
        // counted in name characters.
        int at = chinese.toUpperCase(Locale.ROOT).indexOf(keyword.toUpperCase(Locale.ROOT));
        if (at >= 0) {
            return new CNPinyinIndex<>(cnPinyin, at, at + keyword.length());
        }
        String key = keyword.toUpperCase(Locale.ROOT);
        String[] pinyins = cnPinyin.pinyins;
        StringBuilder initials = new StringBuilder();
        for (String pinyin : pinyins) {
            // A space for an empty syllable keeps each initial at its character's position: 张三丰
            // gives "ZSF", so "sf" matches at 1 with range [1, 3).
            initials.append(pinyin.isEmpty() ? ' ' : pinyin.charAt(0));
        }
        at = initials.indexOf(key);
        if (at >= 0) {
            return new CNPinyinIndex<>(cnPinyin, at, at + key.length());
        }
        // Tracing "SANF" against [ZHANG, SAN, FENG]: from 0, ZHANG fails. From 1, SAN matches
        // fully (pos 3), then F matches the start of FENG (pos 4, last 3) and the walk stops,
        // giving range [1, 3).
        for (int first = 0; first < pinyins.length; first++) {
            // walk the keyword through whole syllables; the last may be given in part
            int pos = 0;
            int last = first;
            while (last < pinyins.length && pos < key.length()) {
                String syllable = pinyins[last];
                int n = Math.min(syllable.length(), key.length() - pos);
                if (!syllable.regionMatches(0, key, pos, n)) {
                    break;
                }
                pos += n;
                last++;
                // Only the final syllable may be partial: a partial match consumes the rest of the
                // keyword, so the walk ends here.
                if (n < syllable.length()) {
                    break;
                }
            }
            if (pos == key.length()) {
                return new CNPinyinIndex<>(cnPinyin, first, last);
            }
        }
        return null;
    }
}
