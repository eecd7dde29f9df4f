/*
 * Reads the stored users, widget options, widgets, contacts and click actions, then builds copies
 * of the widgets tied to newly imported users. loadWidgetData gathers all of this into a
 * WidgetData. assembleWidgets first runs an import task in a database transaction that fills pairs
 * of old user id and User. It then uses those pairs to rewrite each copied widget's users and
 * click actions.
 */
package unnamed

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.table.User
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction

class WidgetLoader(
    @JvmField val database: AppDatabase,
    @JvmField val userDao: WidgetUserRepositoryUserDao,
    @JvmField val widgetDao: AppWidgetOptionsProvider,
    @JvmField val clickActionDao: ClickActionDao,
    @JvmField val idProvider: IdProvider,
    @JvmField val settingsProvider: SettingsProvider,
    @JvmField val sessionStore: SessionStore,
    @JvmField val systemIdMapper: SystemIdMapper,
    @JvmField val contactDao: ContactDao,
    @JvmField val clickActionQuery: WidgetActionDao
) {

    fun loadWidgetData(): WidgetData {
        val users = CoreUtils.runQuery(userDao.dao.db, true, false, RoomQueryLambda(6)) as List<*>
        val optionsDao = widgetDao.dao
        val widgetOptions = CoreUtils.runQuery(optionsDao.db, true, false, MappingLambda(optionsDao, 5)) as List<*>
        val contacts = CoreUtils.runQuery(contactDao.dao.db, true, false, RoomQueryLambda(1)) as List<*>
        // Widget ids come from both id sources plus the extra ids from the settings provider, and
        // this one list selects both the widgets and the click actions.
        val widgetIds = IdProvider.collectIds(idProvider.primarySource, idProvider.secondarySource)
        widgetIds.addAll((settingsProvider as SettingsProviderImpl).extraWidgetIds())
        val widgets = clickActionDao.dao.loadByIds(widgetIds)
        val actionDao = clickActionQuery.dao
        val builder = StringBuilder()
        builder.append("SELECT * FROM WidgetClickAction WHERE widgetId IN (")
        // The placeholder list is built from the id count, and the ids themselves go to
        // WidgetActionQuery along with the query text.
        SqlPlaceholders.append(widgetIds.size, builder)
        val query = builder.append(")").toString()
        val clickActions = CoreUtils.runQuery(actionDao.db, true, false, WidgetActionQuery(actionDao, query, widgetIds)) as List<*>
        return WidgetData(users, widgetOptions, widgets, contacts, clickActions)
    }

    fun assembleWidgets(widgetData: WidgetData): ArrayList<Widget> {
        // Pairs of a source user id and the matching User, filled by the transaction task.
        val newUsers = ArrayList<ValuePair>()
        val importTask = WidgetImportTask(this, widgetData, newUsers, 0)
        // The transaction must finish before the loop below, because every user lookup reads the
        // pairs it filled.
        database.runTransaction(importTask)
        val newWidgets = ArrayList<Widget>()

        (widgetData.widgets as List<Widget>).forEach { widget ->
            val newWidget = widget.copy()
            newWidget.setRandomSystemId()

            val widgetUsers = ArrayList<User>()
            // User ids with no pair are dropped. Example: ids a and b, where only a pairs with a
            // User whose id is x, give userIds x and a one-element users list.
            newWidget.getUserIdsList().forEach { userId ->
                val userPair = newUsers.firstOrNull {
                    CommonUtils.nullSafeEquals(it.first, userId)
                }
                val widgetUser = userPair?.second as User?
                if (widgetUser != null) {
                    widgetUsers.add(widgetUser)
                }
            }
            newWidget.userIds = widgetUsers.joinToString("_") { it.id }
            newWidget.users = widgetUsers

            val widgetActionList = ArrayList<WidgetClickAction>()

            // Actions are matched on the original widget's systemId, because the copy already has
            // a new random one. Each kept action is moved to the copy and its new user, and
            // actions whose user has no pair are skipped.
            widgetData.clickActions?.filter { it.widgetId == widget.systemId }?.forEach {
                val newClickActionUser = newUsers.firstOrNull { newUser ->
                    CommonUtils.nullSafeEquals(newUser.first, it.userId)
                }
                if (newClickActionUser != null) {
                    widgetActionList.add(
                        it.copy(widgetId = newWidget.systemId, userId = (newClickActionUser.second as User).id)
                    )
                }
            }

            newWidget.clickActions = widgetActionList

            newWidgets.add(newWidget)
        }

        return newWidgets
    }
}
