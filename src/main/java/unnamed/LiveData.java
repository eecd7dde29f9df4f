package unnamed;

/** The app's observable value (MutableLiveData, li1) under the name the web sites screen reads. */
public class LiveData extends li1 {
}
