/*
 * Describes one city from a search result: display names, codes, a province name and two weather
 * ids kept as strings, plus a numeric id. Each field has a plain getter and setter with no
 * validation. getItemType always returns 0, so every city uses the same adapter view type.
 * SearchCityList wraps the result rows in a list.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

public class SearchCity implements NotProGuard, MultiItemEntity {

    /**
     * cityName : 布隆廸
     * showName : 布隆廸
     * mojiWeatherId : NzE0OTQxMA==
     * adcode : 460108
     * id : 412
     * chineseName : 美兰
     * englishName : Meilan
     * chineseSpellLetter : M
     * provinceName : 海南
     * weatherId : 101310107
     */

    private String cityName;
    /**
     * Text shown for the city. In the sample above it equals cityName, but nothing here keeps the
     * two in sync.
     */
    private String showName;
    private String mojiWeatherId;
    /**
     * Held as a String, so leading zeros survive and comparisons must use equals.
     */
    private String adcode;
    /**
     * The only numeric field; it stays 0 until setId is called.
     */
    private int id;
    private String chineseName;
    private String englishName;
    private String chineseSpellLetter;
    private String provinceName;
    /**
     * A second weather id, separate from mojiWeatherId; both are plain strings with no format
     * check.
     */
    private String weatherId;


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getMojiWeatherId() {
        return mojiWeatherId;
    }

    public void setMojiWeatherId(String mojiWeatherId) {
        this.mojiWeatherId = mojiWeatherId;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setChineseSpellLetter(String chineseSpellLetter) {
        this.chineseSpellLetter = chineseSpellLetter;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setWeatherId(String weatherId) {
        this.weatherId = weatherId;
    }

    public int getId() {
        return id;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getChineseSpellLetter() {
        return chineseSpellLetter;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getWeatherId() {
        return weatherId;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Declared as an inner, non-static class, so creating one with new needs an enclosing
     * SearchCity instance.
     */
    public class SearchCityList implements NotProGuard {
        /**
         * cityList : [{"cityName":"布隆廸","showName":"布隆廸","mojiWeatherId":"NzE0OTQxMA==","adcode":"460108","id":412,"chineseName":"美兰","englishName":"Meilan","chineseSpellLetter":"M","provinceName":"海南","weatherId":"101310107"}]
         */

        private List<SearchCity> rows;

        /**
         * Returns the list itself, which is null until setRows is called.
         */
        public List<SearchCity> getRows() {
            return rows;
        }

        public void setRows(List<SearchCity> rows) {
            this.rows = rows;
        }

        /**
         * Labels the rows as "citylist" in the output.
         */
        @Override
        public String toString() {
            return "SearchCityList{" +
                    "citylist=" + rows +
                    '}';
        }
    }

}
