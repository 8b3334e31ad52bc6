package app.bet.ui;

/**
 * One slide of the home screen's image slider, as the home response sends it.
 */
public final class SliderItem {
    public String imageUrl;
    public String description;
    /**
     * SliderAdapter never shows this field; it is only carried along.
     */
    public String data;
}
