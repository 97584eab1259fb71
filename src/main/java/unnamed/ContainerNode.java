/*
 * Tree node for a container box that marks where its content ends and keeps its child leaf boxes
 * and nested containers in separate lists. The lookup methods scan one list in insertion order and
 * return the first child of the requested type, or null when none matches; toString prints the
 * type name followed by both child lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends BoxNode
{
	/**
	 * Position at which this container's content ends, fixed at construction.
	 */
	public final long endPosition;
	public final ArrayList<LeafBox> leaves;
	public final ArrayList<ContainerNode> containers;

	public ContainerNode( int containerType, long endPosition )
	{
		super( containerType, 2 );
		this.endPosition = endPosition;
		this.leaves = new ArrayList<>();
		this.containers = new ArrayList<>();
	}

	/**
	 * Linear scan over nested containers only; leaves are never considered, and with duplicate
	 * types the earliest added wins.
	 */
	public final ContainerNode findContainer( int containerType )
	{
		ArrayList<ContainerNode> arrayList = this.containers;
		int size = arrayList.size();
		for( int i = 0; i < size; i++ )
		{
			ContainerNode containerNode = arrayList.get( i );
			if( containerNode.type == containerType )
			{
				return containerNode;
			}
		}
		return null;
	}

	/**
	 * Same first-match scan as findContainer, but over the leaf list; returns null for an empty
	 * list.
	 */
	public final LeafBox findLeaf( int leafType )
	{
		ArrayList<LeafBox> arrayList = this.leaves;
		int size = arrayList.size();
		for( int i = 0; i < size; i++ )
		{
			LeafBox leaf = arrayList.get( i );
			if( leaf.type == leafType )
			{
				return leaf;
			}
		}
		return null;
	}

	@Override
	public final String toString()
	{
		String type = BoxNode.typeName(this.type);
		String leafContainer = "leaves: " + Arrays.toString(this.leaves.toArray());
		String containerContainer = "containers: " + Arrays.toString(this.containers.toArray());
		return type + " " + leafContainer + " " + containerContainer;
	}
}
