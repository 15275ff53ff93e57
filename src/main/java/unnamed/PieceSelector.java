package unnamed;

/** Type of the picker's unused pieceSelector field; the picker selects through CollageImageClickListener. */
public class PieceSelector {
}
