// Stand-in for androidx.lifecycle.LiveData under the name the code uses (a MediatorLiveData, so it can
// carry a Flow's values); d is observe.
package androidx.lifecycle;

public class j<T> extends MediatorLiveData<T> {

    public j() {
    }

    public j(T value) {
        super(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
