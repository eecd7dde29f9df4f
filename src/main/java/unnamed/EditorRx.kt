package unnamed

import androidx.room.RoomDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier

/*
 * The editor's RxJava steps under the names its settings panel and view model use; each hands on
 * to RxJava 3.
 */

/** Completable.fromAction(action). */
class ActionSource(private val action: Action, kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = Completable.fromAction(action).subscribe(observer)
}

/** first, then the Completable that next supplies (andThen); runOn = subscribeOn. */
class ChainedSource private constructor(private val chain: Completable) : Completable() {
    constructor(first: CompletableSource, next: Supplier<out CompletableSource>, kind: Int) :
        this(Completable.wrap(first).andThen(Completable.defer(next)))

    fun runOn(scheduler: Scheduler) = ChainedSource(chain.subscribeOn(scheduler))

    fun subscribeObserver(observer: CompletableObserver) = subscribe(observer)

    override fun subscribeActual(observer: CompletableObserver) = chain.subscribe(observer)
}

/** source.map(mapper); runOn = subscribeOn. */
@Suppress("UNCHECKED_CAST")
class MappedSource private constructor(private val mapped: Single<Any>) : Single<Any>() {
    constructor(source: Single<*>, mapper: Function<Any, Any>, kind: Int) : this((source as Single<Any>).map(mapper))

    fun runOn(scheduler: Scheduler) = MappedSource(mapped.subscribeOn(scheduler))

    fun subscribeObserver(observer: SingleObserver<Any>) = subscribe(observer)

    override fun subscribeActual(observer: SingleObserver<in Any>) = mapped.subscribe(observer)
}

/** Room's Single over a query (RxRoom.createSingle). */
object SingleSource {
    @JvmStatic
    fun fromDatabase(db: RoomDatabase, inTransaction: Boolean, query: (Any?) -> Any?): Single<*> =
        MapUtils.createSingle(db, inTransaction, query)
}

/** The main thread's scheduler. */
object MainScheduler {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}

/** observeOn for a Completable observer: ObserverWrapper (a Java class, for the Java callers too). */

/** observeOn for a Single observer. */
typealias SingleObserverWrapper = SchedulingObserver

/** The lambda observer (onSuccess/onError consumers, or an onComplete action). */
typealias DisposingObserver = CallbackObserver

/**
 * The steps of storing a widget: kind 15 inserts it with its users and click actions (an Action);
 * kind 0 is what follows a save, the template sync with the account server (a Completable
 * supplier).
 */
class RepositoryTask(private val widget: Widget, private val repository: WidgetRepository, private val kind: Byte) :
    Action, Supplier<CompletableSource> {

    override fun run() {
        repository.widgetUserRepository.insertWidget(widget)
    }

    override fun get(): CompletableSource = repository.syncData()
}

typealias RepositoryAction = RepositoryTask

/** A result mapper of the editor; kind 18 hands the templates list on as it is. */
class ResultMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** An Rx Function handing on to a Kotlin function. */
class MappingFunction(private val target: (Any?) -> Any?, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = target(value)!!
}

/** The wrapping of a throwable that a subscribe passes out. */
object ErrorFactory {
    @JvmStatic
    fun wrap(error: Throwable, message: String, cause: Throwable): Throwable =
        NullPointerException(message).apply { initCause(cause) }
}
