// Stand-in for supabase-kt's Postgrest module: an in-memory table store that selects, inserts, upserts and deletes by the filters sent.
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.reflect.KType
import kotlin.reflect.javaType

typealias CallRequest = RequestContainer
typealias ItemHandler = HiddenSyncHandler
typealias RetryPolicy = ActionHandler

/** The tables: rows are maps from column to value; filters are PostgREST "op.value" strings. */
object SupabaseTables {
  private val tables = HashMap<String, MutableList<MutableMap<String, Any?>>>()
  private val gson: Gson = GsonBuilder().serializeNulls().create()

  @Synchronized
  fun rows(table: String): MutableList<MutableMap<String, Any?>> = tables.getOrPut(table) { ArrayList() }

  private fun matches(row: Map<String, Any?>, filters: Map<String, List<String>>): Boolean =
    filters.all { (column, conditions) ->
      column in setOf("select", "order", "limit", "on_conflict") || conditions.all { cond ->
        val op = cond.substringBefore('.')
        val value = cond.substringAfter('.')
        val actual = row[column]?.toString()
        // Only eq, neq and is are understood here; other PostgREST operators throw. Values are
        // compared as strings, and neq also matches a row whose column is null, which SQL leaves
        // out.
        when (op) {
          "eq" -> actual == value
          "neq" -> actual != value
          "is" -> (value == "null") == (actual == null)
          else -> throw IllegalArgumentException("Unsupported filter $cond")
        }
      }
    }

  @Synchronized
  fun select(table: String, filters: Map<String, List<String>>): List<Map<String, Any?>> {
    var result = rows(table).filter { matches(it, filters) }
    val order = filters["order"].orEmpty().flatMap { it.split(',') }
    for (column in order.reversed()) {
      val name = column.substringBefore('.')
      // Rows are sorted by string form, so 10 comes before 9, and nulls sort first when ascending,
      // unlike PostgreSQL, which puts them last.
      val sorted = result.sortedWith(compareBy { it[name]?.toString() })
      // Reversing the whole list for desc also reverses ties. With a.desc,b.asc, rows of equal a
      // come out b descending, unlike PostgreSQL.
      result = if (column.endsWith(".desc")) sorted.reversed() else sorted
    }
    filters["limit"]?.firstOrNull()?.toIntOrNull()?.let { result = result.take(it) }
    return result.map { LinkedHashMap(it) }
  }

  /** Inserts the row, or with conflict columns replaces the row that has the same values there. */
  @Synchronized
  fun upsert(table: String, row: Map<String, Any?>, conflict: List<String>) {
    val list = rows(table)
    // With no conflict columns a row is always added, unlike PostgREST, which merges on the
    // primary key.
    val existing = if (conflict.isEmpty()) null else list.firstOrNull { r -> conflict.all { r[it]?.toString() == row[it]?.toString() } }
    val stamp = java.time.Instant.now().toString()
    if (existing != null) {
      existing.putAll(row)
      existing["updated_at"] = stamp
    } else {
      list.add(LinkedHashMap(row).apply { putIfAbsent("created_at", stamp); put("updated_at", stamp) })
    }
  }

  @Synchronized
  fun update(table: String, filters: Map<String, List<String>>, values: Map<String, Any?>): Int {
    val hits = rows(table).filter { matches(it, filters) }
    hits.forEach { it.putAll(values) }
    return hits.size
  }

  @Synchronized
  fun delete(table: String, filters: Map<String, List<String>>): Int {
    val hits = rows(table).filter { matches(it, filters) }
    rows(table).removeAll(hits)
    return hits.size
  }

  @Synchronized
  fun reset() = tables.clear()

  fun toJson(value: Any?): String = gson.toJson(value)

  @OptIn(ExperimentalStdlibApi::class)
  fun decode(type: KType, body: String): Any? = gson.fromJson(body, type.javaType)
}

/** A table of one client: the client, its path and its name. */
class TableRef(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val key: Any?) {
  operator fun component1() = key
  operator fun component2() = target as DbClient
  operator fun component3() = payload as String
}

class DbConfig { @JvmField val propertyConversion: Any? = null }
class DbSettings { @JvmField val encoder: Any? = null }

/** The Postgrest module of a client. */
class DbClient(@JvmField val client: ApiClient?) {
  @JvmField val config = DbConfig()
  @JvmField val settings = DbSettings()
  @JvmField val serializer = DbSerializer()
}

class DbSerializer { fun decode(type: KType, body: String): Any? = SupabaseTables.decode(type, body) }

object TableAccess { @JvmStatic fun from(client: ApiClient?, table: String) = TableRef(DbClient(client), table, table) }
object Requests { @JvmStatic fun resolve(client: ApiClient?, table: String) = TableRef(DbClient(client), table, table) }

class HeaderBuilder { fun build(): Map<String, String> = emptyMap() }

/** A select being built: its filters and headers. */
class QueryBuilder(conversion: Any?) {
  @JvmField val params: MutableMap<String, List<String>> = LinkedHashMap()
  @JvmField val headers = HeaderBuilder()

  companion object {
    @JvmStatic
    fun orderBy(query: QueryBuilder, column: String) {
      val order = query.params["order"]?.firstOrNull()
      query.params["order"] = listOf(if (order == null) "$column.asc" else "$order,$column.asc")
    }
  }
}

object QueryParams { @JvmStatic fun of(params: Map<String, List<String>>): Map<String, List<String>> = LinkedHashMap(params) }
object ParamMaps { @JvmStatic fun wrap(params: Map<String, Any?>): Map<String, List<String>> = params.mapValues { listOf(it.value.toString()) } }


class HeadersBuilder : WrappedValue()

/** One request to a table; kind 10 selects, 4 deletes, 2 upserts (body and conflict columns). */
class RequestContainer(
  @JvmField val filters: Map<String, List<String>>,
  @JvmField val path: String,
  @JvmField val headers: Any?,
  @JvmField val kind: Int,
) {
  @JvmField var body: Map<String, Any?> = emptyMap()
  @JvmField var conflict: List<String> = emptyList()
  /** Firebase's ComponentContainer use of the name: instances by qualified type. */
  @JvmField val components = HashMap<Any, Any?>()

  fun get(type: Any): Any? = components[type]
}

class QueryResult(@JvmField val owner: Any?, @JvmField val body: String)

object RequestExecutor {
  @JvmField val DEFAULT = this

  /** Runs the request against the table store. */
  fun execute(db: DbClient, table: String, request: RequestContainer): QueryResult {
    val result: Any? = when (request.kind) {
      10 -> SupabaseTables.select(table, request.filters)
      4 -> SupabaseTables.delete(table, request.filters)
      2 -> SupabaseTables.upsert(table, request.body, request.conflict)
      else -> throw IllegalArgumentException("Unknown request kind ${request.kind}")
    }
    return QueryResult(db, SupabaseTables.toJson(result))
  }
}

object RemoteSource {
  @JvmStatic
  suspend fun fetch(db: DbClient, table: Any?, request: RequestContainer) = RequestExecutor.execute(db, table as String, request)
}

/** Runs a request body (fetch() of ProfileItemsFetch, or a suspend block). */
object FetchRunner {
  @JvmStatic
  suspend fun run(task: Any): Any? = if (task is ProfileItemsFetch) task.fetch() else runBlock(task, null)
}
