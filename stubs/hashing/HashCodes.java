// Stand-in for the method the build made of one data-class hashCode step: (hash + text.hashCode()) * factor.
package hashing;

public final class HashCodes {

    public static int b(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
