/*
 * Sorts vertices by decreasing valuation, so after a sort the best vertex comes first; equal
 * valuations give 0.
 */
package talvinia.game.map.generation.graph;

import java.util.Comparator;

/**
 * Trie les sommets par valuation decroissante
 */
public class VertexComparator implements Comparator<Vertex> {
	
	public int compareValuation(Vertex o1, Vertex o2)
    {
        int res = 0;
        // For example, valuations 3 and 5 give 1, which places the 5 first.
        if(o1.getValuation() < o2.getValuation())
        {
            res = 1;
        }else if(o1.getValuation() > o2.getValuation()){
            res = -1;
        }

        return res; 
    }

	@Override
	public int compare(Vertex o, Vertex o1) {
		return compareValuation(o,o1);
	}

}
