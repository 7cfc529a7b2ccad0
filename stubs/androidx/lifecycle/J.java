// Stand-in for androidx.lifecycle.MutableLiveData under the name the code uses; g is setValue.
package androidx.lifecycle;

public class J<T> extends j<T> {

    public J() {
    }

    public J(T value) {
        super(value);
    }

    public void g(T value) {
        setValue(value);
    }
}
