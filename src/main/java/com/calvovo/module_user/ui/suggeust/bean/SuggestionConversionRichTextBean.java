/*
 * Describes one rich-text segment: its content type, its content, and a function name with its
 * value.
 */
package com.calvovo.module_user.ui.suggeust.bean;

import java.io.Serializable;

public class SuggestionConversionRichTextBean implements Serializable {

    public String contentType;
    public String content;
    public String function;
    public String functionValue;

}
