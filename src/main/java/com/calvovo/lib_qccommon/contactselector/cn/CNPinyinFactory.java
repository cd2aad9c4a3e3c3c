/*
 * Builds CNPinyin values by looking up each character of a name with pinyin4j under one shared,
 * statically configured format. Characters without a reading stand for themselves in upper case.
 * createCNPinyinList maps a whole list in its input order and leaves sorting to
 * CNPinyin.compareTo.
 */
package com.calvovo.lib_qccommon.contactselector.cn;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns names into their pinyin (pinyin4j; a character with several readings takes the first).
 */
public class CNPinyinFactory {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        // Upper case without tones keeps keys comparable with the uppercased search keyword;
        // WITH_V writes ü as V.
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> list) {
        ArrayList<CNPinyin<T>> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(createCNPinyin(item));
        }
        return result;
    }

    public static <T extends CN> CNPinyin<T> createCNPinyin(T item) {
        // A null name becomes empty, which gives an empty array and so puts the item in the '#'
        // group.
        String chinese = item.chinese() == null ? "" : item.chinese();
        // One slot per UTF-16 char keeps pinyin indices equal to positions in the name, which
        // search ranges rely on; 张三 gives [ZHANG, SAN].
        String[] pinyins = new String[chinese.length()];
        for (int i = 0; i < chinese.length(); i++) {
            pinyins[i] = toPinyin(chinese.charAt(i));
        }
        return new CNPinyin<>(item, pinyins);
    }

    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // the format is fixed above and valid
        }
        // pinyin4j yields no reading for non-Chinese characters, so 'a' becomes "A" and '3' stays
        // "3".
        return String.valueOf(c).toUpperCase(Locale.ROOT);
    }
}
