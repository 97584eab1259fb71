/*
 * Declares lookups over container references and proto messages. Several return lists for a
 * container and a message, two collect into ArrayLists using a StringTable, and loadValue and
 * loadDefault return one value for a property given an expected type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ProgramQuery {
    List queryByPrefix(ContainerRef prefix, ProtoMessage scrutinee, int row);

    List queryByRange(ContainerRef span, PropertyProto error);

    ArrayList collectResults(TypeProto input, StringTable result);

    ArrayList collectSpans(TypeParameterProto span, StringTable error);

    List queryByFilter(ContainerRef filter, EnumEntryProto tree);

    List queryByOrder(ContainerRef order, PropertyProto range);

    List queryByIndex(ContainerRef index, ProtoMessage item, int key);

    ArrayList collectAll(ClassContainer query);

    List queryPage(ContainerRef page, ProtoMessage key, int size, int size2, ValueParameterProto traverse);

    List queryPageSorted(ContainerRef page, ProtoMessage key, int size, int size2, ValueParameterProto traverse);

    Object loadValue(ContainerRef container, PropertyProto property, TypeRef expectedType);

    Object loadDefault(ContainerRef container, PropertyProto property, TypeRef expectedType);
}
