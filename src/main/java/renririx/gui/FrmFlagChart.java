/*
 * Shows the data on a modal dialog as a scatter chart and lets the user reassign flag codes. Edits
 * go to a copy of the codes, which the caller reads through getFlagCodes after the form closes.
 * The inner Chart computes the data ranges once, from the non-NaN points, and maps values to
 * pixels through px and py. On mouse release it marks as selected the points whose pixels lie
 * inside the dragged rectangle, and the Set flag button writes the combo box choice at every
 * selected index. The mouse listener, the button and paintComponent share the selection array and
 * the drag corners.
 */
package renririx.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A modal form for flagging by hand: a chart of the data coloured by flag code (V0 red, VU blue,
 * any other green), where a rectangle dragged with the mouse selects points and "Set flag" gives
 * them the code chosen in the combo box. setVisible(true) returns when the form is closed.
 */
public class FrmFlagChart extends JDialog {
    /**
     * Margins in pixels around the plot area, and the diameter of a point marker; the axis labels
     * are drawn inside the margins.
     */
    private static final int LEFT = 80, RIGHT = 20, TOP = 20, BOTTOM = 30, DOT = 6;

    private final double[] data;
    private final double[] xs;
    private final List<String> fcodes;
    private final boolean[] selected;
    private final JPanel chart;
    /**
     * Corners of the current drag, in panel pixels; dragStart is null whenever no drag is in
     * progress.
     */
    private Point dragStart, dragEnd;

    public FrmFlagChart(String title, double[] data, double[] dates, List<String> fcodes) {
        // With a null owner and application modality, input to the application's other windows is
        // blocked, and setVisible(true) waits until the dialog is disposed.
        super((Window) null, title, ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.data = data;
        this.fcodes = new ArrayList<>(fcodes);
        this.selected = new boolean[data.length];
        // Without dates, the points are placed by index, so the x axis runs from 0 to n - 1.
        if (dates == null) {
            dates = new double[data.length];
            for (int i = 0; i < data.length; i++) {
                dates[i] = i;
            }
        }
        this.xs = dates;
        // Chart is built only after data, xs and fcodes are set, because its constructor reads
        // them to compute the ranges.
        this.chart = new Chart();

        JComboBox<String> codes = new JComboBox<>(new String[]{"V0", "VU", "L", "E"});
        JButton setFlag = new JButton("Set flag");
        setFlag.addActionListener(e -> {
            for (int i = 0; i < selected.length; i++) {
                if (selected[i]) {
                    // Only points marked by the last drag change, because each release rewrites
                    // the whole selection instead of adding to it.
                    this.fcodes.set(i, (String) codes.getSelectedItem());
                }
            }
            chart.repaint();
        });
        JPanel tools = new JPanel();
        tools.add(codes);
        tools.add(setFlag);
        add(chart, BorderLayout.CENTER);
        add(tools, BorderLayout.SOUTH);
    }

    /** The form's copy of the flag codes, with the user's changes. */
    public List<String> getFlagCodes() {
        return fcodes;
    }

    private class Chart extends JPanel {
        private double xmin, xmax, ymin, ymax;

        Chart() {
            setBackground(Color.WHITE);
            // The ranges are set only here; setting flags changes codes, not data, so it never
            // moves a point.
            ranges();
            MouseAdapter mouse = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    dragStart = e.getPoint();
                    dragEnd = e.getPoint();
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    dragEnd = e.getPoint();
                    repaint();
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    dragEnd = e.getPoint();
                    Rectangle r = dragRectangle();
                    for (int i = 0; i < data.length; i++) {
                        // NaN values are never drawn and so can't be selected. Pixels are computed
                        // at the current panel size, and Rectangle.contains leaves out the right
                        // and bottom edges.
                        selected[i] = !Double.isNaN(data[i]) && r.contains(px(xs[i]), py(data[i]));
                    }
                    // Ends the drag so the rubber band is no longer painted; the selection stays
                    // visible through the black rings.
                    dragStart = null;
                    repaint();
                }
            };
            addMouseListener(mouse);
            addMouseMotionListener(mouse);
        }

        private Rectangle dragRectangle() {
            // Growing a rectangle from one corner to include the other gives a non-negative size,
            // whichever way the drag went.
            Rectangle r = new Rectangle(dragStart);
            r.add(dragEnd);
            return r;
        }

        private void ranges() {
            // Starting from the infinities lets the first non-NaN point set both ends of each
            // range.
            xmin = ymin = Double.POSITIVE_INFINITY;
            xmax = ymax = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < data.length; i++) {
                if (!Double.isNaN(data[i])) {
                    xmin = Math.min(xmin, xs[i]);
                    xmax = Math.max(xmax, xs[i]);
                    ymin = Math.min(ymin, data[i]);
                    ymax = Math.max(ymax, data[i]);
                }
            }
        }

        private int px(double x) {
            // When all x values are equal the span would be zero, so 1 is used instead, which puts
            // every point at the left edge: with xmin = xmax = 5, px(5) = LEFT.
            double span = xmax > xmin ? xmax - xmin : 1;
            return LEFT + (int) Math.round((x - xmin) / span * (getWidth() - LEFT - RIGHT));
        }

        private int py(double y) {
            double span = ymax > ymin ? ymax - ymin : 1;
            // Pixel y grows downward, so the scaled value is subtracted from the bottom of the
            // plot area. With height 230 the plot spans 180 pixels, and a value halfway up maps to
            // 200 - 90 = 110.
            return getHeight() - BOTTOM - (int) Math.round((y - ymin) / span * (getHeight() - TOP - BOTTOM));
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            int x0 = LEFT, x1 = getWidth() - RIGHT, y0 = getHeight() - BOTTOM, y1 = TOP;
            DecimalFormat format = new DecimalFormat("0.####");
            g.setColor(Color.BLACK);
            g.drawLine(x0, y0, x1, y0);
            g.drawLine(x0, y0, x0, y1);
            g.drawString(format.format(xmin), x0, y0 + 15);
            String label = format.format(xmax);
            g.drawString(label, x1 - g.getFontMetrics().stringWidth(label), y0 + 15);
            label = format.format(ymin);
            // The y labels are right-aligned 5 pixels left of the axis, ymin on the baseline and
            // ymax near the top.
            g.drawString(label, x0 - 5 - g.getFontMetrics().stringWidth(label), y0);
            label = format.format(ymax);
            g.drawString(label, x0 - 5 - g.getFontMetrics().stringWidth(label), y1 + 10);
            for (int i = 0; i < data.length; i++) {
                if (Double.isNaN(data[i])) {
                    continue;
                }
                String code = fcodes.get(i);
                g.setColor("V0".equals(code) ? Color.RED : "VU".equals(code) ? Color.BLUE : Color.GREEN);
                int x = px(xs[i]), y = py(data[i]);
                g.fillOval(x - DOT / 2, y - DOT / 2, DOT, DOT);
                // A selected point gets a black ring twice the marker's size around its coloured
                // dot.
                if (selected[i]) {
                    g.setColor(Color.BLACK);
                    g.drawOval(x - DOT, y - DOT, 2 * DOT, 2 * DOT);
                }
            }
            if (dragStart != null) {
                g.setColor(Color.GRAY);
                Rectangle r = dragRectangle();
                g.drawRect(r.x, r.y, r.width, r.height);
            }
        }
    }
}
