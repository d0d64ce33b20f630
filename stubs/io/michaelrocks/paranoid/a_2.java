// Stand-in for io.michaelrocks.paranoid.a_2, the decompiler's name for the string table class
// io.michaelrocks.paranoid.a inside com.adyen.threeds:adyen-3ds2:2.1.0-rc08 (served): hands each
// call on to that class's own a(long); it decodes nothing itself.
package io.michaelrocks.paranoid;

public final class a_2 {

    private a_2() {
    }

    public static String a(long id) {
        return io.michaelrocks.paranoid.a.a(id);
    }
}
