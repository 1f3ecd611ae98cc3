/*
 * Carries two public URL arrays mapped from JSON; unlike the other models, it does not extend
 * JsonModel.
 */
package app.model;

public class StringArrays {
    @JsonKey("")
    public String[] urlsA;
    @JsonKey("")
    public String[] urlsB;
}
