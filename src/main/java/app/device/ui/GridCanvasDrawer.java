/*
 * Draws a boolean grid onto a canvas as filled squares, one for each cell where grid.a(col, row)
 * is true. The cell size is a measure taken from the draw scope divided by grid.h, which bounds
 * the inner column loop, while grid.i bounds the rows. All three variants run the same loop with
 * the same colour and arguments.
 */
package app.device.ui;

import T2.B4_2;
import T2.E4_2;
import X.f_2;
import Y.K_2;
import a0.d_2;
import d4.b_2;

public final class GridCanvasDrawer implements w4.c_2 {
    public final b_2 grid;
    public final int variant;

    public GridCanvasDrawer(b_2 matrix, int i4) {
        this.variant = i4;
        this.grid = matrix;
    }

    @Override // w4.c_2
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0:
                d_2 drawScope = (d_2) obj;
                x4.k_2.e(drawScope, "$this$Canvas");
                // Worked example: if the scope measure is 200 and h is 25, cellSize is 8, so the
                // cell at column 3, row 2 is drawn from (24, 16). A float division by an h of 0
                // does not throw, and the column loop then runs zero times, so nothing is drawn.
                float cellSize = f_2.d(drawScope.b()) / this.grid.h;
                int row = 0;
                while (true) {
                    b_2 matrix = this.grid;
                    if (row < matrix.i) {
                        for (int col = 0; col < matrix.h; col++) {
                            if (matrix.a(col, row)) {
                                long color = K_2.d(4279637785L);
                                long topLeft = B4_2.a(col * cellSize, row * cellSize);
                                // Each square is 0.5 larger than its cell, so it reaches 0.5 into
                                // the next cell to the right and below, and neighbouring filled
                                // squares overlap with no gap between them. With cellSize 8 the
                                // side is 8.5.
                                float side = 0.5f + cellSize;
                                d_2.r(drawScope, color, topLeft, E4_2.a(side, side), 120);
                            }
                        }
                        row++;
                    } else {
                        // The while(true) loop ends only here, after every row has been scanned.
                        return j4.A_2.a;
                    }
                }
            case 1:
                d_2 drawScope2 = (d_2) obj;
                x4.k_2.e(drawScope2, "$this$Canvas");
                float cellSize2 = f_2.d(drawScope2.b()) / this.grid.h;
                int row2 = 0;
                while (true) {
                    b_2 matrix2 = this.grid;
                    if (row2 < matrix2.i) {
                        for (int col2 = 0; col2 < matrix2.h; col2++) {
                            if (matrix2.a(col2, row2)) {
                                long color2 = K_2.d(4279637785L);
                                long topLeft2 = B4_2.a(col2 * cellSize2, row2 * cellSize2);
                                float side2 = 0.5f + cellSize2;
                                d_2.r(drawScope2, color2, topLeft2, E4_2.a(side2, side2), 120);
                            }
                        }
                        row2++;
                    } else {
                        return j4.A_2.a;
                    }
                }
            default:
                d_2 drawScope3 = (d_2) obj;
                x4.k_2.e(drawScope3, "$this$Canvas");
                float cellSize3 = f_2.d(drawScope3.b()) / this.grid.h;
                int row3 = 0;
                while (true) {
                    b_2 matrix3 = this.grid;
                    if (row3 < matrix3.i) {
                        for (int col3 = 0; col3 < matrix3.h; col3++) {
                            if (matrix3.a(col3, row3)) {
                                long color3 = K_2.d(4279637785L);
                                long topLeft3 = B4_2.a(col3 * cellSize3, row3 * cellSize3);
                                float side3 = 0.5f + cellSize3;
                                d_2.r(drawScope3, color3, topLeft3, E4_2.a(side3, side3), 120);
                            }
                        }
                        row3++;
                    } else {
                        return j4.A_2.a;
                    }
                }
        }
    }
}
