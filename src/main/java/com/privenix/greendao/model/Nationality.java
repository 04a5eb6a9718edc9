/*
 * Holds one country or region entry, with a getter and a setter for each field. The seven-argument
 * constructor sets them all at once, while the no-argument constructor leaves every field null or
 * 0.
 */
package com.privenix.greendao.model;

/**
 * A country or region with its dialling code (table NATIONALITY).
 */
public class Nationality {
    /**
     * A boxed Long, so an entry can have no id yet.
     */
    private Long id;
    private String continent;
    private String regionCode;
    private String chineseName;
    private String englishName;
    private String areaCode;
    /**
     * An int, not a boolean, so it defaults to 0 when not set.
     */
    private int isHot;

    public Nationality() {
    }

    /**
     * The arguments are in field order: id, continent, regionCode, chineseName, englishName,
     * areaCode, isHot.
     */
    public Nationality(Long id, String continent, String regionCode, String chineseName, String englishName,
                       String areaCode, int isHot) {
        this.id = id;
        this.continent = continent;
        this.regionCode = regionCode;
        this.chineseName = chineseName;
        this.englishName = englishName;
        this.areaCode = areaCode;
        this.isHot = isHot;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContinent() {
        return continent;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }
}
