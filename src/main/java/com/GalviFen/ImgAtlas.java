/*
 * Loads one texture atlas from an internal text file and publishes its named regions as static
 * fields that the scene classes read when drawing. getAtlas creates the atlas on first use and
 * caches it in layout, so every lookup in loadImage shares that one atlas. loadAll disposes any
 * cached atlas before the lookups, so the regions always come from a fresh load. The regions
 * belong to that atlas and become unusable once it is disposed.
 */
package com.GalviFen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImgAtlas {
    private static final String FILE_TXT = "data/imm.txt";
    public static TextureRegion onda_uno,onda_due,onda_tre,onda_quattro
            ,onda_cinque,onda_sei,onda_sette;
    
    public static TextureRegion barca_grande,barca_piccola,barca_sx,faro;
    public static TextureRegion nuvola_grande,nuvola_media,nuvola_piccola;
    public static TextureRegion luna_piena,luna_mezza,stella;
    public static TextureAtlas layout;
    public static TextureAtlas getAtlas()
    {
        if (layout==null)
            layout=new TextureAtlas(Gdx.files.internal(FILE_TXT));
        return layout;
    }
    /**
     * Nulls layout after disposing it, so the next getAtlas call loads a new atlas instead of
     * handing back a disposed one.
     */
    private static void relaseResources()
    {
        if (layout!=null)
            layout.dispose();
        layout=null;
    }
    public static void loadImage()
    {
        // findRegion returns null for a name the atlas lacks; that null is stored without
        // complaint and only fails later, when a renderer draws or measures the region.
        onda_uno=getAtlas().findRegion("onda_uno");
        onda_due=getAtlas().findRegion("onda_due");
        onda_tre=getAtlas().findRegion("onda_tre");
        onda_quattro=getAtlas().findRegion("onda_quattro");
        onda_cinque=getAtlas().findRegion("onda_cinque");
        onda_sei=getAtlas().findRegion("onda_sei");
        onda_sette=getAtlas().findRegion("onda_sette");
        
        
        barca_grande=getAtlas().findRegion("barca_grande");
        barca_piccola=getAtlas().findRegion("barca_piccola");
        barca_sx=getAtlas().findRegion("barca_sx");
        
        
        nuvola_grande=getAtlas().findRegion("nuvola_grande");
        nuvola_media=getAtlas().findRegion("nuvola_media");
        nuvola_piccola=getAtlas().findRegion("nuvola_piccola");
        
        luna_piena=getAtlas().findRegion("luna_piena");
        luna_mezza=getAtlas().findRegion("luna_mezza");
        
        stella=getAtlas().findRegion("stella");
        faro=getAtlas().findRegion("faro");
    }
    /**
     * Disposes and clears the cached atlas first, so the lookups below read a newly loaded atlas.
     */
    public static void loadAll()
    {
        relaseResources();
        loadImage();
    }
    
}
