package androidx.databinding;

/**
 * The app's data binding component. The data binding compiler generates this interface per app
 * (it is not in databinding-runtime), with a getter for each class whose instance methods are
 * binding adapters; this app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
