/*
 * A fresh instance holds empty strings and an existing Button, never null, so readers need no null
 * checks on any getter.
 */
package com.callador.momentum.legacy.type;

/** One row of the bundled guide: layout, drawable and string resource names. */
public class TypeGuide {
    private String layout = "", title = "", detail01 = "", detail02 = "", icon01 = "", icon02 = "";
    private Button button = new Button();

    public String getLayout() { return layout; }
    public String getTitle() { return title; }
    public String getDetail01() { return detail01; }
    public String getDetail02() { return detail02; }
    public String getIcon01() { return icon01; }
    public String getIcon02() { return icon02; }
    public Button getButton() { return button; }

    /**
     * text and fileName likewise start empty, and enabled starts false.
     */
    public static class Button {
        private boolean enabled;
        private String text = "", fileName = "";

        public boolean isEnabled() { return enabled; }
        public String getText() { return text; }
        public String getFileName() { return fileName; }
    }
}
