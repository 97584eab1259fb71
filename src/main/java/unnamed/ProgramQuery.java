package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Query operations over containers; list results are returned in whatever order each
 * implementation produces.
 */
public interface ProgramQuery {
    List queryByPrefix(QueryContainer prefix, QueryMessage scrutinee, int row);

    List queryByRange(QueryContainer span, RangeSpec error);

    ArrayList collectResults(InputNode input, ResultResolver result);

    ArrayList collectSpans(SpanNode span, ResultResolver error);

    List queryByFilter(QueryContainer filter, FilterNode tree);

    List queryByOrder(QueryContainer order, RangeSpec range);

    List queryByIndex(QueryContainer index, QueryMessage item, int key);

    ArrayList collectAll(QueryNode query);

    List queryPage(QueryContainer page, QueryMessage key, int size, int size2, TraverseNode traverse);

    List queryPageSorted(QueryContainer page, QueryMessage key, int size, int size2, TraverseNode traverse);
}
