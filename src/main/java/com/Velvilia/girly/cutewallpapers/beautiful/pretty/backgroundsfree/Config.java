/*
 * Plain data holder for the remote configuration; pins fills one from string resources, copies
 * every value into SharedPreferences, and hands it to Firebase both to read (getValue) and to
 * write defaults (setValue), which needs the public no-argument constructor and the getter/setter
 * pairs.
 */
package com.Velvilia.girly.cutewallpapers.beautiful.pretty.backgroundsfree;

// field names are the keys of the remote configuration
public class Config{
    public String trees;
    public String shuddhashil;
    /**
     * Compared as percentages and counts in pins: oakwood against a 1..100 roll, crowne as the
     * per-launch show cap (stored as "maps"), handsome as the gallery view threshold (stored as
     * "sling").
     */
    public long oakwood,crowne,handsome,hectares,ghana;
    public String joke;
    public String clinically;
    public String cocoa;
    /**
     * Stored as "allegra"; pins splits it on commas and parses only the first element as a long,
     * so a value such as "5,10" yields 5.
     */
    public String anangaanang;

    public String getTrees() {
        return trees;
    }

    public void setTrees(String trees) {
        this.trees = trees;
    }

    public String getShuddhashil() {
        return shuddhashil;
    }

    public void setShuddhashil(String shuddhashil) {
        this.shuddhashil = shuddhashil;
    }

    public long getOakwood() {
        return oakwood;
    }

    public void setOakwood(long oakwood) {
        this.oakwood = oakwood;
    }

    public long getCrowne() {
        return crowne;
    }

    public void setCrowne(long crowne) {
        this.crowne = crowne;
    }

    public long getHandsome() {
        return handsome;
    }

    public void setHandsome(long handsome) {
        this.handsome = handsome;
    }

    public long getHectares() {
        return hectares;
    }

    public void setHectares(long hectares) {
        this.hectares = hectares;
    }

    public long getGhana() {
        return ghana;
    }

    public void setGhana(long ghana) {
        this.ghana = ghana;
    }

    public String getJoke() {
        return joke;
    }

    public void setJoke(String joke) {
        this.joke = joke;
    }

    public String getClinically() {
        return clinically;
    }

    public void setClinically(String clinically) {
        this.clinically = clinically;
    }

    public String getAnangaanang() {
        return anangaanang;
    }

    public void setAnangaanang(String anangaanang) {
        this.anangaanang = anangaanang;
    }

    public String getCocoa() {
        return cocoa;
    }

    public void setCocoa(String cocoa) {
        this.cocoa = cocoa;
    }
}
