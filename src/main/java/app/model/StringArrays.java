package app.model;

import cd.c_2;

public class StringArrays {
    @c_2("")
    public String[] urlsA;
    @c_2("")
    public String[] urlsB;
}
