/*
 * Maps a cell and a candidate cell to one of the shared Direction values by comparing their
 * columns and rows. Both methods test columns before rows, so a candidate that differs on both
 * axes is named by its column; resolve accepts only a step of exactly one, and resolveOrdered
 * accepts any distance. Lombok's SneakyThrows lets the checked Exception escape without a throws
 * clause.
 */
package unnamed;

import lombok.SneakyThrows;

public final class CellDirectionResolver {
	private static final CellDirectionResolver instance = new CellDirectionResolver();
	private final String cachedMessage;
	private final String errorPrefix;
	private final String separator;
    
	private CellDirectionResolver() {
		this.cachedMessage = "Cell Position should have been cached!!!";
		this.errorPrefix = "Error: ";
		this.separator = " == ";
	}

	public static CellDirectionResolver getInstance() {
		return instance;
	}

	/**
	 * From (3,5), the candidate (2,9) gives left, (3,4) gives up and (3,7) gives unknown. The same
	 * object gives self, while another object with equal coordinates reaches the throw.
	 */
	@SneakyThrows
	public static Direction resolve(final CellPosition cellPosition, 
            final CellPosition candidateCell) {
		Direction direction = null;
		final int x = cellPosition.getX();
		final int y = cellPosition.getY();
		final int candidateX = candidateCell.getX();
		final int candidateY = candidateCell.getY();
		final Directions directions = Directions.getInstance();
		if(x - 1 == candidateX) {
			direction = directions.left;
		} else if(x + 1 == candidateX) {
			direction = directions.right;
		} else if(y - 1 == candidateY) {
			direction = directions.up;
		} else if(y + 1 == candidateY) {
			direction = directions.down;
		} else if(cellPosition == candidateCell) {// == not equals()
			direction = directions.self;
		} else if(y != candidateY || x != candidateX) {
            direction = directions.unknown;
		} else {
            throw new Exception("Cell Position should have been cached!!!");			
		}
		
		return direction;
	}

	/**
	 * From (3,5), the candidate (9,1) gives right and (3,1) gives up; equal coordinates throw,
	 * naming both cells.
	 */
	@SneakyThrows
	public static Direction resolveOrdered(final CellPosition cellPosition, 
	        final CellPosition candidateCell) {
		Direction direction = null;
        final int x = cellPosition.getX();
        final int y = cellPosition.getY();
		final int candidateX = candidateCell.getX();
		final int candidateY = candidateCell.getY();
		final Directions directions = Directions.getInstance();
		if(x > candidateX) {
			direction = directions.left;
		} else if(x < candidateX) {
			direction = directions.right;
		} else if(y > candidateY) {
			direction = directions.up;
		} else if(y < candidateY) {
			direction = directions.down;
		} else {
		    throw new Exception("Error: " + TileCell.describe(cellPosition) + 
		    		" == " + TileCell.describe(candidateCell));
		}
			
		return direction;
	}	
}
