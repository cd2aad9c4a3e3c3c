/*
 * Serializable container for festival data grouped by category. Four categories are maps from a
 * String key to a list of FestivalBean, while customizeFestival is one flat list with no keys. The
 * getters return the stored collections directly, and toString prints every field.
 */
package com.calvovo.ui.pagerandindex.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FestivalDatas implements Serializable {

    private Map<String, List<FestivalBean>> chinaFestival;
    /**
     * Unlike the other categories this is a plain list, so code that walks every category has to
     * handle it apart from the maps.
     */
    private List<FestivalBean> customizeFestival;
    private Map<String, List<FestivalBean>> internationalFestival;
    private Map<String, List<FestivalBean>> religionFestival;
    private Map<String, List<FestivalBean>> onlineFestival;

    public List<FestivalBean> getCustomizeFestival() {
        return customizeFestival;
    }

    public void setCustomizeFestival(List<FestivalBean> customizeFestival) {
        this.customizeFestival = customizeFestival;
    }

    public Map<String, List<FestivalBean>> getChinaFestival() {
        return chinaFestival;
    }

    public void setChinaFestival(Map<String, List<FestivalBean>> chinaFestival) {
        this.chinaFestival = chinaFestival;
    }

    public Map<String, List<FestivalBean>> getInternationalFestival() {
        return internationalFestival;
    }

    public void setInternationalFestival(Map<String, List<FestivalBean>> internationalFestival) {
        this.internationalFestival = internationalFestival;
    }

    public Map<String, List<FestivalBean>> getReligionFestival() {
        return religionFestival;
    }

    public void setReligionFestival(Map<String, List<FestivalBean>> religionFestival) {
        this.religionFestival = religionFestival;
    }

    public Map<String, List<FestivalBean>> getOnlineFestival() {
        return onlineFestival;
    }

    @Override
    public String toString() {
        // A null field prints as null, so an unset category still shows in the output.
        // FestivalBean has no toString of its own, so each bean prints in the default Object form.
        return "FestivalDatas{" +
                "chinaFestival=" + chinaFestival +
                ", customizeFestival=" + customizeFestival +
                ", internationalFestival=" + internationalFestival +
                ", religionFestival=" + religionFestival +
                ", onlineFestival=" + onlineFestival +
                '}';
    }
}
