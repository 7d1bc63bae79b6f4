package talvinia.game.map;

import talvinia.game.MapDimensions;

import java.util.ArrayList;

/**
 * Cette classe permet de gérer des coordonnées à l'intérieur d'une grille
 *
 */
public class Position {

    /**
     * Row grows downward and column grows rightward; the origin is the top-left corner.
     */
    private int row;
    private int column;

    public Position(int ligne, int colonne) {
        this.row = ligne;
        this.column = colonne;
    }

    /**
     * Hex grid in columns: even columns sit half a row higher. Example: from (5,4), BottomRight is
     * (5,5); from (5,3), it is (6,4).
     */
    public Position neighbor(Direction mouvement) {
        // Stays null only if the switch misses a direction; all six are handled.
        Position voisin = null;
        switch (mouvement) {
            case Top:
                voisin = new Position(this.row - 1, this.column);
                break;
            case Bottom:
                voisin = new Position(this.row + 1, this.column);
                break;
            case BottomLeft:
                if (this.column % 2 == 0) {
                    voisin = new Position(this.row, this.column - 1);
                } else {
                    voisin = new Position(this.row + 1, this.column - 1);
                }
                break;
            case BottomRight:
                if (this.column % 2 == 0) {
                    voisin = new Position(this.row, this.column + 1);
                } else {
                    voisin = new Position(this.row + 1, this.column + 1);
                }
                break;
            case TopRight:
                if (this.column % 2 == 0) {
                    voisin = new Position(this.row - 1, this.column + 1);
                } else {
                    voisin = new Position(this.row, this.column + 1);
                }
                break;
            case TopLeft:
                if (this.column % 2 == 0) {
                    voisin = new Position(this.row - 1, this.column - 1);
                } else {
                    voisin = new Position(this.row, this.column - 1);
                }
                break;
        }
        return voisin;
    }

    /**
     * Retourne une liste de Position à l'intérieur d'un certain rayon. Seules
     * les Positions voisines dans les limites de la grille sont ajoutées à
     * cette Position de départ.
     *
     * @param distance le rayon de recherche
     * @return Une ArrayList de Position
     */
    public ArrayList<Position> getPositionsWithin(int distance) {
        // Breadth-first expansion by hex steps. The start is always included, even when it is out
        // of bounds.
        ArrayList<Position> resultat = new ArrayList<>();
        ArrayList<Position> nonTraiter = new ArrayList<>(); // Positions á traiter

        resultat.add(this);
        nonTraiter.add(this);

        // Each pass adds one ring. On an open map, distance 2 gives 1+6+12 = 19 positions; edges
        // give fewer.
        for (int iteration = 0; iteration < distance && !nonTraiter.isEmpty(); iteration++) {
            ArrayList<Position> enCours = new ArrayList<>(nonTraiter);
            nonTraiter.clear();

            for (Position position : enCours) {
                for (Direction mouvement : Direction.values()) {
                    Position voisin = position.neighbor(mouvement);
                    // contains uses equals and is linear, so cost grows with the square of the
                    // result size; small radii keep it cheap.
                    if (voisin.isInBounds() && !resultat.contains(voisin)) {
                        resultat.add(voisin);
                        nonTraiter.add(voisin);
                    }
                }
            }
        }
        return resultat;
    }

    /**
     * Indique si vraiment cette Position est dans les limites de la grille
     *
     * @return true si elle est dans les limites, false si elle est en dehors de
     * la carte
     */
    public boolean isInBounds() {
        return this.row >= 0
                && this.column >= 0
                && this.row < MapDimensions.getHeight()
                && this.column < MapDimensions.getWidth();
    }

    /**
     * Consistent with equals, which is required because Position is a HashMap key.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 83 * hash + this.row;
        hash = 83 * hash + this.column;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Position other = (Position) obj;
        if (this.row != other.row) {
            return false;
        }
        if (this.column != other.column) {
            return false;
        }
        return true;
    }

    public int getRow() {
        return this.row;
    }

    public int getColumn() {
        return this.column;
    }

    @Override
    public String toString() {
        return row + "," + column;
    }

}
