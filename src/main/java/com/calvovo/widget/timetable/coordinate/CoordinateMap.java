/*
 * Packs a grid of 7 × 24 tuples, each 32 columns by 12 rows, into 8-bit cells and computes where
 * items sit horizontally inside their tuple, as a left margin and width in tuple units. apiAddItem
 * writes a section's cells and stores its node; apiAddTimePointTypeItem stores point items only in
 * the point maps, spaced by counts that must already be in LOCATION_MAP. apiUpdateLayoutByTupleX
 * then walks one tuple column top to bottom: points in section-free stretches take the full width,
 * a lone section shares with its points, and overlapping sections are split along left-to-right
 * chains. apiGetItemLayoutNode reads the result.
 */
package com.calvovo.widget.timetable.coordinate;

import android.text.TextUtils;
import android.util.Log;

import com.calvovo.widget.timetable.datacenter.ItemNode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CoordinateMap {

    public static final boolean DEBUG = false;
    private static String TAG = "CoordinateMap";
    /*
        LAYOUT_MAP 每个格子占 8 bit:
        bit 0     : 格子是否被占用
        bit 1 - 3 : 格子状态  1 开始   2 中间   3 结束
        bit 4 - 5 : 格子类型  1 时间点 2 区间   3 所有
        bit 6     : 是否已经布局
    */
    private final int[] LAYOUT_MAP = new int[LAYOUT_MAP_SIZE];
    /**
     * Each tuple is one unit wide, so every mMarginLeft and mWidth computed here is in tuple
     * units: tuple 2 spans 2.0 to 3.0.
     */
    private final static float LAYOUT_MAP_TUPLE_WIDTH = 1.0F;
    /**
     * A tuple is 32 grid columns wide, which bounds how many overlapping sections can sit side by
     * side in it, and 12 grid rows tall, which sets the vertical resolution of items.
     */
    public final static int LAYOUT_MAP_TUPLE_GIRD_X_COUNT = 32;
    public final static int LAYOUT_MAP_TUPLE_GIRD_Y_COUNT = 12;
    /**
     * With 7 tuple columns and 24 tuple rows, LAYOUT_MAP covers 224 grid columns by 288 grid rows.
     */
    private final static int LAYOUT_MAP_TUPLE_X_COUNT = 7;
    private final static int LAYOUT_MAP_TUPLE_Y_COUNT = 24;

    private final static int INT_BIT_COUNT = 32;
    private final static int LAYOUT_MAP_GRID_BIT_COUNT = 8;
    /**
     * Initial cell values: bit 0 marks the cell used and bits 4-5 hold the type; status and the
     * layout bit start clear and are filled in by coorSetItemGirdBitData and coorSetItemLayout. Of
     * these three, only the section value is written by the code here.
     */
    private final static int LAYOUT_MAP_GRID_DEFAULT_BIT_DATA_TIME_POINT = 0b0001_0001;
    private final static int LAYOUT_MAP_GRID_DEFAULT_BIT_DATA_TIME_SECTION = 0b0010_0001;
    private final static int LAYOUT_MAP_GRID_DEFAULT_BIT_DATA_TIME_ALL_DATA = 0b0011_0001;

    /**
     * LAYOUT_MAP_MASK_8 selects one 8-bit cell before it is shifted into its slot;
     * LAYOUT_MAP_MASK_8_ZERO is ANDed in bitClearTuple to zero a whole int.
     */
    private final static int LAYOUT_MAP_MASK_8 = 0xff;
    private final static int LAYOUT_MAP_MASK_8_ZERO = 0x0;
    private final static int LAYOUT_MAP_MASK_8_1 = 0x1;
    private final static int LAYOUT_MAP_MASK_8_2 = 0x3;
    private final static int LAYOUT_MAP_MASK_8_3 = 0x7;

    private final static int LAYOUT_MAP_X_ALL_GRID_COUNT = (LAYOUT_MAP_TUPLE_X_COUNT * LAYOUT_MAP_TUPLE_GIRD_X_COUNT);
    private final static int LAYOUT_MAP_Y_ALL_GRID_COUNT = (LAYOUT_MAP_TUPLE_Y_COUNT * LAYOUT_MAP_TUPLE_GIRD_Y_COUNT);

    /**
     * With 224 × 288 = 64512 cells at four per int, this evaluates to 64512 / 32 * 8 = 16128 ints
     * plus one. As compile-time constants, LAYOUT_MAP_SIZE and MAP_SIZE already give the correct
     * length to the instance arrays declared above them.
     */
    private static final int LAYOUT_MAP_SIZE =
            ((LAYOUT_MAP_X_ALL_GRID_COUNT * LAYOUT_MAP_Y_ALL_GRID_COUNT) / INT_BIT_COUNT * LAYOUT_MAP_GRID_BIT_COUNT) + 1;

    /*
        LOCATION_MAP 下标为 y * 8 + x
            低 16 位 存 X 方向的计数
            高 16 位 存 Y 方向的计数
    */
    private final int[] LOCATION_MAP = new int[MAP_SIZE];

    /**
     * LOCATION_MAP is 8 columns by 25 rows, indexed y * 8 + x; getLineMaxCount reads a whole row
     * of 8 cells at once.
     */
    public final static int X_DIRECOTION_SIZE = 8;
    public final static int Y_DIRECOTION_SIZE = 25;
    public final static int MAP_SIZE = Y_DIRECOTION_SIZE * X_DIRECOTION_SIZE;
    /**
     * Separator of the "x-y" keys used in the node maps and in ItemLayoutNode.mKey; parsing splits
     * on it and expects exactly two integer parts.
     */
    private static final String SEGMENTATION_KEY = "-";
    /**
     * MASK_X keeps the low 16-bit X count and MASK_Y the high 16-bit Y count of one LOCATION_MAP
     * entry.
     */
    private static final int MASK_X = 0xffff;
    private static final int MASK_Y = 0xffff0000;
    /**
     * Width each section received on the longest path of the current overlap area;
     * apiUpdateLayoutByTupleX zeroes it before each overlap area, and layoutLayoutOverlap gives it
     * to sections it places row by row afterwards.
     */
    protected float mItemWidthByMaxStep = 0;
    /**
     * Item key to layout node across all tuples; when a key is added twice the first node stays
     * here, so apiGetItemLayoutNode reports the first placement.
     */
    private HashMap<String, ItemLayoutNode> mAllItemLayoutNodeMap = new HashMap<>();
    /**
     * Section nodes grouped by tuple column under String.valueOf(tupleX), then keyed by the
     * "gridX-gridY" of each section's start cell.
     */
    private HashMap<String, HashMap<String, ItemLayoutNode>> mAllTimeSectionHashMap = new HashMap<>();
    /**
     * Point nodes grouped by tuple column, then by "tupleX-tupleY" of the tuple cell they were
     * added to; each list keeps insertion order.
     */
    private HashMap<String, HashMap<String, List<ItemLayoutNode>>> mAllTimePointHashMap = new HashMap<>();
    /**
     * Scratch builder shared by every key helper; each helper resets it and returns a new String,
     * so keys stay valid, but one instance must not be used from more than one thread at a time.
     */
    private StringBuilder mStringBuilder = new StringBuilder();

    /**
     * Values of bits 4-5 after bitGirdType shifts them down; they match the type field of the
     * default cell values above.
     */
    public static final int LAYOUT_MAP_GRID_TYPE_TIME_POINT = 0b001;
    public static final int LAYOUT_MAP_GRID_TYPE_TIME_SECTION = 0b010;
    public static final int LAYOUT_MAP_GRID_TYPE_TIME_ALL_DATA = 0b011;


    private void assertXY(int x, int y) {
        if (x < 0 && x > 7) {
            throw new RuntimeException("x index error");
        }
        if (y < 0 && y > 24) {
            throw new RuntimeException("y index error");
        }
    }


    /**
     * Reads the packed counters of LOCATION_MAP cell (x, y); for example (3, 2) is index 2 * 8 + 3
     * = 19.
     */
    private int getMapData(int x, int y) {
        assertXY(x, y);
        return LOCATION_MAP[y * 8 + x];
    }

    private void setMapData(int x, int y, int mapdata) {
        assertXY(x, y);
        LOCATION_MAP[y * 8 + x] = mapdata;
    }

    private int maskX(int mapdata) {
        // 只截取 低 16位 0xffff
        return mapdata & MASK_X;
    }

    /**
     * The right shift is arithmetic, so a Y count reads back positive only while it stays below
     * 0x8000.
     */
    private int maskY(int mapdata) {
        // 0xffff0000
        return (mapdata & MASK_Y) >> 16;
    }

    /**
     * XCount and YCount read the two halves: for a cell holding 0x00030002, XCount is 2 and YCount
     * is 3.
     */
    public int XCount(int x, int y) {
        return maskX(getMapData(x, y));
    }

    public int YCount(int x, int y) {
        return maskY(getMapData(x, y));
    }

    /**
     * Replaces the low half; the new X value is ORed in unmasked, so it must stay within 0 to
     * 0xffff or its high bits would land in the Y half.
     */
    private int mergeX(int mapData, int xValue) {
        return (mapData & MASK_Y) | xValue;
    }

    /**
     * Replaces the high half with yValue shifted up 16 bits while keeping the low X half.
     */
    private int mergeY(int mapData, int yValue) {
        // 0xffff0000
        return (mapData & MASK_X) | yValue << 16;
    }

    /**
     * Read-modify-write of the X half: with 0x00030002 stored, addXCount(x, y, 1) stores
     * 0x00030003. Nothing clamps the sum, so callers keep it in range.
     */
    public void addXCount(int x, int y, int value) {
        int mapData = getMapData(x, y);
        setMapData(x, y, mergeX(mapData, maskX(mapData) + value));
    }


    public void addYCount(int x, int y, int value) {
        int mapData = getMapData(x, y);
        setMapData(x, y, mergeY(mapData, maskY(mapData) + value));
    }


    /**
     * Mirror of addXCount; callers keep the result at zero or above, since mergeX does not mask
     * it.
     */
    public void deleteXCount(int x, int y, int value) {
        int mapData = getMapData(x, y);
        setMapData(x, y, mergeX(mapData, maskX(mapData) - value));
    }


    public void deleteYCount(int x, int y, int value) {
        int mapData = getMapData(x, y);
        setMapData(x, y, mergeY(mapData, maskY(mapData) - value));
    }


    /**
     * Returns the largest Y count among the 8 cells of LOCATION_MAP row lineNum, or 0 for an empty
     * row; apiAddTimePointTypeItem divides a tuple's 12 rows by it to space point items.
     */
    public int getLineMaxCount(int lineNum) {
        int max = 0;

        int offset = lineNum * 8;

        for (int i = offset; i < offset + 8; i++) {
            int yCount = maskY(LOCATION_MAP[i]);
            if (max < yCount) {
                max = yCount;
            }
        }
        return max;
    }

    //------- 外部 api start ----

    /**
     * 清空所有布局数据
     */
    public void apiClearTupleAllData() {
        // Clears both grids and the item node maps.
        Arrays.fill(LAYOUT_MAP, 0);
        Arrays.fill(LOCATION_MAP, 0);
        // With the maps emptied together with both grids, apiGetItemLayoutNode returns four zeros
        // for every key until items are added again.
        mAllItemLayoutNodeMap.clear();
        mAllTimeSectionHashMap.clear();
        mAllTimePointHashMap.clear();
    }


    /**
     * 清空某个 tupleX 的所有布局数据
     *
     * @param tupleX
     */
    public void apiClearTupleAllData(int tupleX) {
        // Zeroes this tuple's 32 grid columns over all 288 rows of LAYOUT_MAP; LOCATION_MAP counts
        // are not touched here.
        coorClearAllDataByTupleX(tupleX);
        // 清空当前 tuple 的 ItemLayoutNode
        String key = String.valueOf(tupleX);
        // -- 1 处理区间类型的
        HashMap<String, ItemLayoutNode> timeSectionHashMap = mAllTimeSectionHashMap.get(key);
        if (timeSectionHashMap != null) {
            Set<Map.Entry<String, ItemLayoutNode>> entries = timeSectionHashMap.entrySet();
            for (Map.Entry<String, ItemLayoutNode> element : entries) {
                ItemLayoutNode layoutNode = element.getValue();
                // Each section node's item key is dropped from the global map, so
                // apiGetItemLayoutNode returns zeros for that key afterwards.
                mAllItemLayoutNodeMap.remove(layoutNode.mItemNodeKey);
            }

            // The emptied per-tuple map stays registered in mAllTimeSectionHashMap, so later adds
            // for this tuple reuse it.
            timeSectionHashMap.clear();
        }


        // -- 2  时间点类型
        HashMap<String, List<ItemLayoutNode>> timePointHashMap = mAllTimePointHashMap.get(key);

        if (timePointHashMap != null) {
            Set<Map.Entry<String, List<ItemLayoutNode>>> entries = timePointHashMap.entrySet();

            for (Map.Entry<String, List<ItemLayoutNode>> element : entries) {
                List<ItemLayoutNode> layoutNodeList = element.getValue();
                int size = layoutNodeList.size();

                for (int i = 0; i <size ; i++) {
                    mAllItemLayoutNodeMap.remove(layoutNodeList.get(i).mItemNodeKey);
                }
            }

            // Point lists go with their cell entries, so findAllPointTypeInArea finds nothing for
            // this tuple afterwards.
            timePointHashMap.clear();
        }


    }


    /**
     * api  添加时间点
     *
     * @param tupleX tupleX
     * @param tupleY 该时间点 在 y轴的 tuple 位置
     * @param list   该位置上的时间点条目
     */
    public void apiAddTimePointTypeItem(int tupleX, int tupleY, List<ItemNode> list) {
        int size = list.size();
        // Spacing comes from LOCATION_MAP row tupleY + 1, which must already hold counts: with a
        // maximum of 3, each point is 12 / 3 = 4 rows tall, and with a maximum of 1 the halving
        // below makes it 6 rows rather than the whole 12.
        int lineMaxCount = getLineMaxCount(tupleY + 1);
        float intervel = (float) LAYOUT_MAP_TUPLE_GIRD_Y_COUNT / lineMaxCount;

        // Start cell of the tuple: tuple (2, 5) starts at grid column 64, row 60, and every point
        // of the list uses that first column.
        float gridStarX = tupleX * LAYOUT_MAP_TUPLE_GIRD_X_COUNT;
        float gridStarY = tupleY * LAYOUT_MAP_TUPLE_GIRD_Y_COUNT;

        if (lineMaxCount == 1) {
            intervel = intervel / 2;
        }

        // Points are stacked top to bottom in list order: with tupleY 5 and interval 4 they start
        // at rows 60, 64 and 68 and end at 64, 68 and 72. No bits are written to LAYOUT_MAP for
        // them; they exist only in the point map.
        for (int i = 0; i < size; i++) {
            // This point's end Y becomes the next point's start.
            float gridEndY = gridStarY + intervel;
            ItemNode itemNode = list.get(i);
            String key = itemNode.getKey();

            // The key uses truncated start coordinates, and setGridStartXY then restores the exact
            // float start; with an interval of 12 / 5 = 2.4 in tuple (2, 5), the second point gets
            // key "64-62" and mGridStartY 62.4.
            ItemLayoutNode itemLayoutNode = ItemLayoutNode.obtain(utilGridXGridYToString((int) gridStarX, (int) gridStarY), gridEndY);
            itemLayoutNode.setGridStartXY(gridStarX, gridStarY);

            itemAddTimePointItemLayoutNode(tupleX, tupleY, itemLayoutNode);

            // The first node wins for a repeated key, but mItemNodeKey is still set on every node
            // so clearing its tuple can remove the key.
            if (!mAllItemLayoutNodeMap.containsKey(key)) {
                mAllItemLayoutNodeMap.put(key, itemLayoutNode);
            }
            itemLayoutNode.mItemNodeKey = key;
            gridStarY = gridEndY;
        }


    }


    /**
     * 添加 一个区间 元素
     *
     * @param tupleX
     * @param girdY      区间开始的 y
     * @param gridWeight 区间结束的 y
     * @param avgWeight
     */
    public void apiAddItem(int tupleX, int girdY, int gridWeight, int avgWeight, String itemKey, int duration) {
        // Picks the leftmost column of the tuple whose cell at the start row is unused; only that
        // one row is checked.
        final int suitGridX = coorFindSuitableGridX(tupleX, girdY);
        final int sectionTypeAllData = LAYOUT_MAP_GRID_DEFAULT_BIT_DATA_TIME_SECTION;

        // 设置区间
        coorSetItemGirdBitData(suitGridX, girdY, gridWeight, sectionTypeAllData);

        // Start position comes from the "column-row" key and the end from gridWeight, so a section
        // on rows 24 to 47 in column 32 gets key "32-24" and mGridEndY 47; both end rows are
        // inclusive.
        ItemLayoutNode itemLayoutNode = ItemLayoutNode.obtain(utilGridXGridYToString(suitGridX, girdY), gridWeight);

        // Indexing by start cell is what lets the start keys from coorGetRightAllItem and the
        // lookups in itemGetTimeSectionItemLayoutNode reach this node.
        itemAddTimeSectionItemLayoutNode(suitGridX, girdY, itemLayoutNode);

        if (!mAllItemLayoutNodeMap.containsKey(itemKey)) {
            mAllItemLayoutNodeMap.put(itemKey, itemLayoutNode);
        }
        itemLayoutNode.mItemNodeKey = itemKey;

    }

    /**
     * 在布局区间范围中 从右边开始找最后一个 有布局的 区间
     *
     * @param tupleX
     * @param startY
     * @param endY
     * @return
     */
    private ItemLayoutNode findMostRightLayoutSectionFromRight2Left(int tupleX, int startY, int endY) {
        // Columns of tuple tupleX, e.g. 32 to 63 for tuple 1. Each row is scanned from the right:
        // unused cells are skipped, laid sections are compared, and the first used cell that is
        // not a section, not laid, or has no resolvable item ends that row's scan.
        int xStart = tupleX * 32;
        int endX = (tupleX + 1) * 32 - 1;

        ItemLayoutNode node = null;
        for (int y = startY; y <= endY; y++) {
            for (int x = endX; x >= xStart; x--) {
                int grid = bitGetGird(x, y);
                if (!bitIsUserGird(grid)) {
                    continue;
                }

                int type = bitGirdType(grid);

                if (type != LAYOUT_MAP_GRID_TYPE_TIME_SECTION) {
                    break;
                }


                // 是否 已经布局
                if (!bitIsLayoutGird(grid)) {
                    break;
                }


                int[] startAndEnd = coorItemFindStartAndEnd(x, y);

                if (startAndEnd == null) {
                    break;
                }

                ItemLayoutNode itemSectorNode = itemGetSectionTypeItemLayoutNode(startAndEnd[0], startAndEnd[1]);


                // Keeps the section with the greatest right edge, margin plus width, across all
                // rows, so a point placed after it clears every laid section in its span.
                if (node == null) {
                    node = itemSectorNode;
                } else {
                    if (node.mMarginLeft + node.mWidth < itemSectorNode.mMarginLeft + itemSectorNode.mWidth) {
                        node = itemSectorNode;
                    }
                }


            }
        }


        return node;
    }

    /**
     * @param startGridX 区间的 x 开始位置
     * @param startGridY 区间的 y 开始位置
     * @param endGridY   区间的 y 结束位置
     */
    private void handlePointTypeInOverlapArea(int startGridX, int startGridY, int endGridY) {

        // Candidates come from the tuple cells covering rows startGridY to endGridY; their float
        // rows are rounded by the calculatePointType helpers before comparing.
        List<ItemLayoutNode> timePointTypeInArea = findAllPointTypeInArea(startGridX, startGridY, endGridY);

        if (timePointTypeInArea == null || timePointTypeInArea.size() == 0) return;

        List<ItemLayoutNode> nodeList = new ArrayList<>();
        for (ItemLayoutNode node : timePointTypeInArea) {
            // 是否 在 这个区间里面
            int start = calculatePointTypeStartGridY(node.mGridStartY);
            int end = calculatePointTypeEndGridY(node.mGridEndY);
            // The four cases together accept any point whose rounded rows meet the range: it ends
            // inside, lies inside, starts inside or covers it. For the range 24 to 47, points on
            // rows 20 to 25 or 40 to 50 are kept, one on rows 48 to 50 is not.
            if (((start <= startGridY && end >= startGridY && end <= endGridY) ||
                    (start >= startGridY && start <= endGridY && end >= startGridY && end <= endGridY) ||
                    (start >= startGridY && start <= endGridY && end >= endGridY) ||
                    (start <= startGridY && end >= endGridY))) {
                nodeList.add(node);
            }

        }

        if (nodeList.size() == 0) return;

        for (int i = 0; i < nodeList.size(); i++) {
            ItemLayoutNode node = nodeList.get(i);
            // Points already placed during the overlap layout keep their position.
            if (node.isLayout) {
                continue;
            }

            // Integer tuple column of the point; a point starting at column 64.0 is in tuple 2.
            int x = (int) (node.mGridStartX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT);
            int havePointTypeStartY = calculatePointTypeStartGridY(node.mGridStartY);
            int havePointTypeEndY = calculatePointTypeEndGridY(node.mGridEndY);
            // The point goes just right of the widest laid section in its rows and stretches to
            // the tuple's right edge: in tuple 0 with a section edge at 0.5, margin 0.5 and width
            // 0.5. Without such a section the margin is left as it was and only the width is
            // recomputed.
            ItemLayoutNode lastNode = findMostRightLayoutSectionFromRight2Left(x, havePointTypeStartY, havePointTypeEndY);

            float endMarginLeft =  (x +1) * LAYOUT_MAP_TUPLE_WIDTH;

            node.isLayout = true;

            if (lastNode != null){
                node.mMarginLeft = lastNode.mMarginLeft + lastNode.mWidth;
            }


            node.mWidth =  endMarginLeft - node.mMarginLeft;

        }


    }

    /**
     * 仅有 时间点的 情况 处理
     *
     * @param gridX
     * @param startY
     * @param endY
     */

    private int handleOnlyPointTypeInArea(int gridX, int startY, int endY) {


        // The method returns endY + 1, the row after the section-free stretch, which
        // apiUpdateLayoutByTupleX takes as the next row to examine, whether or not any point was
        // found.
        final int originEnd = endY;

        int resultEnd = endY + 1;

        int tupleX = gridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        // Points in a stretch without sections take the whole tuple: for tuple 3, margin 3.0 and
        // width 1.0.
        final float marginLeft = tupleX * LAYOUT_MAP_TUPLE_WIDTH;
        final float width = ((tupleX + 1) * LAYOUT_MAP_TUPLE_WIDTH) - marginLeft;


        List<ItemLayoutNode> timePointTypeInArea = findAllPointTypeInArea(gridX, startY, endY);

        if (timePointTypeInArea == null || timePointTypeInArea.size() == 0) return resultEnd;

        List<ItemLayoutNode> nodeList = new ArrayList<>();
        for (ItemLayoutNode node : timePointTypeInArea) {
            // 是否 在 这个区间里面
            int start = calculatePointTypeStartGridY(node.mGridStartY);
            int end = calculatePointTypeEndGridY(node.mGridEndY);
            // Only points whose rounded rows lie wholly inside the stretch are taken here; a point
            // reaching into the next section is handled along with that section.
            if ((start >= startY && end <= originEnd)) {
                nodeList.add(node);
            }

        }

        if (nodeList.size() == 0) return resultEnd;

        for (int i = 0; i < nodeList.size(); i++) {
            ItemLayoutNode node = nodeList.get(i);
            if (node.isLayout) {
                continue;
            }

            node.isLayout = true;
            node.mMarginLeft = marginLeft;
            node.mWidth = width;

        }

        return resultEnd;

    }


    /**
     * 从x,y 开始 查找一个没有区间占位 的范围
     *
     * @param x
     * @param y
     * @return
     */
    private int[] findNoSectionTypeArea(int x, int y) {
        // Result is {first row, last row before a section}. Scanning column x from y, the first
        // used section cell stops the search; unused cells and other types are passed over. With
        // no section below, the scan reaches row 288 and the result ends at 287; if row y itself
        // holds a section, the result is {y, y - 1}.
        int[] result = new int[2];
        // 竖向查找
        int start = y;
        result[0] = y;
        int end = 288;
        for (y = (start - 1); ++y < end; ) {
            int grid = bitGetGird(x, y);

            if (!bitIsUserGird(grid)) {
                continue;
            }
            int type = bitGirdType(grid);
            if (type == LAYOUT_MAP_GRID_TYPE_TIME_SECTION) {
                break;
            }

        }
        result[1] = y - 1;
        return result;


    }


    /**
     * 按 tupleX 方向 开始布局, 每个 tuple x 轴 是 32 格, Y轴 是 12 格
     *
     * @param tupleX
     */

    public void apiUpdateLayoutByTupleX(int tupleX) {

        // Only the tuple's first column is scanned for sections; sections in later columns are
        // reached through right-neighbour chains and through the row pass of layoutLayoutOverlap.
        int startX = tupleX * LAYOUT_MAP_TUPLE_GIRD_X_COUNT;
        int startY = 0;
        int endY = LAYOUT_MAP_TUPLE_GIRD_Y_COUNT * LAYOUT_MAP_TUPLE_Y_COUNT;


        // Each round lays the points before the next section, then either one lone section or a
        // whole overlap area, and moves y past what it handled.
        for (int y = startY; y < endY; ) {
            int[] noSectionArea = findNoSectionTypeArea(startX, y);
            int i = handleOnlyPointTypeInArea(startX, noSectionArea[0], noSectionArea[1]);
            // i is the first section row, or 288 when no section remains below, which ends the
            // pass.
            if (i >= LAYOUT_MAP_Y_ALL_GRID_COUNT) {
                break;
            }

            y = i;
            // Holds {x, start row, x, end row} of the section found in column startX.
            int[] startAndEndGridXY = coorItemFindStartAndEnd(startX, y);
            // An empty list means nothing in the next column overlaps this section, so it is laid
            // out alone.
            List<String> rightList = coorGetRightAllItem(startX, y);


            if (rightList.size() == 0) {


                float section_margin_left = tupleX * LAYOUT_MAP_TUPLE_WIDTH;
                float section_width = ((tupleX + 1) * LAYOUT_MAP_TUPLE_WIDTH) - section_margin_left;


                // Points whose rows meet the section's start-to-end rows share the tuple with it.
                List<ItemLayoutNode> timePointList = findAllPointTypeInArea(startX, startAndEndGridXY[1], startAndEndGridXY[3]);

                if (timePointList != null && timePointList.size() > 0) {
                    AreaPointLayoutInfo areaPointLayoutInfo = findLayoutPointBySectionTypeRightArea(timePointList);

                    float point_margin_left;
                    float point_width;

                    // When none of those points is placed yet, the tuple is split in two: in tuple
                    // 0 the section gets margin 0 and width 0.5, the points margin 0.5 and width
                    // 0.5. Otherwise the section stops at the leftmost placed point, and unplaced
                    // points copy that point's margin and width.
                    if (!areaPointLayoutInfo.hasAreadyLayout) {

                        int size = timePointList.size();
                        if (size <= 0) {
                            size = 1;
                        } else {
                            size = 2;
                        }

                        section_width = section_width / size;
                        point_width = section_width;
                        point_margin_left = section_margin_left + section_width;
                    } else {
                        section_width = areaPointLayoutInfo.mostMarginLeft - section_margin_left;
                        point_margin_left = areaPointLayoutInfo.mostMarginLeft;
                        point_width = areaPointLayoutInfo.width;
                    }

                    float width = point_width;
                    float mMarginLeft = point_margin_left;
                    for (ItemLayoutNode node : timePointList) {
                        if (node.isLayout) continue;
                        node.mMarginLeft = mMarginLeft;
                        node.isLayout = true;
                        node.mWidth = width;
                    }
                }


                // When no section node starts at this cell, y advances by one row only, since the
                // continue skips the increment at the loop's end.
                ItemLayoutNode node = itemGetTimeSectionItemLayoutNode(startX, y);

                if (node == null) {
                    y++;
                    continue;
                }

                node.isLayout = true;
                node.mMarginLeft = section_margin_left;
                node.mWidth = section_width;

                // Sets the layout bit on every cell of the section so later bit scans see it as
                // placed; y then jumps to its end row, and the y++ below moves to the row after.
                coorSetItemLayout((int) node.mGridStartX, (int) node.mGridStartY);
                y = (int) node.mGridEndY;
            } else {
                // Overlap case: the area spans the tuple's 32 columns, from this section's start
                // row to the row after the first row where nothing in the tuple starts or
                // continues.
                mItemWidthByMaxStep = 0;
                LayoutAreaInfo area = new LayoutAreaInfo();
                area.startGridX = startX;
                area.startGridY = y;
                area.endGridY = findLayoutOverlapEnd(startX, y);
                area.endGridX = (tupleX + 1) * LAYOUT_MAP_TUPLE_GIRD_X_COUNT - 1;
                // layoutLayoutOverlap returns the row where its own scan stopped, and the y++
                // below moves one row past it.
                y = layoutLayoutOverlap(area);
            }

            y++;
        }
    }

    /**
     * Returns {left margin, start row, width, height in rows} for an item key, margins and widths
     * in tuple units and rows in grid rows: a section on rows 24 to 47 in the left half of tuple 1
     * gives {1.0, 24, 0.5, 23}. An unknown key gives four zeros.
     */
    public float[] apiGetItemLayoutNode(String key) {
        float[] result = new float[4];
        ItemLayoutNode node = mAllItemLayoutNodeMap.get(key);
        if (node != null) {
            result[0] = node.mMarginLeft;
            result[1] = node.mGridStartY;
            result[2] = node.mWidth;
            result[3] = node.mGridEndY - node.mGridStartY;

        }
        return result;
    }


    //------- 外部 api end ----
    //------- item 数据结构 start ----


    private static class AreaPointLayoutInfo {
        /**
         * Summary of the placed points in a list, built by findLayoutPointBySectionTypeRightArea;
         * width is the width of the leftmost placed point.
         */
        public boolean hasAreadyLayout = false;
        // 已布局的 point 中最靠左的位置, 当前区间的布局不能超过这个界限
        public float mostMarginLeft = Float.MAX_VALUE;
        public float width = 0;
    }

    /**
     * Placement record for one section or point item: grid coordinates go in, margin and width
     * come out. isLayout is set once a layout step places the node, and callers either skip placed
     * nodes or overwrite them.
     */
    private static class ItemLayoutNode {

        private static final String TAG = "ItemLayoutNode";
        // 布局是否结束
        public boolean isLayout = false;
        // 格子的 布局信息
        public final String mKey;

        //tuple 内坐标点
        public float mGridStartX;
        public float mGridStartY;

        public float mGridEndX;
        public float mGridEndY;

        //屏幕坐标
        public float mMarginLeft;
        public float mWidth;

        // 对应条目的唯一标识
        public String mItemNodeKey;


        /**
         * The start position is parsed from the "x-y" key, so the key must consist of two integer
         * parts; mGridEndX equals the start column because an item occupies one column.
         */
        private ItemLayoutNode(String key,float gridEndY) {
            mKey = key;

            String[] gridXGirdY = key.split(SEGMENTATION_KEY);

            if (gridXGirdY == null || gridXGirdY.length != 2) {
                Log.e(TAG, "ItemLayoutNode key is error:" + key);
            }

            mGridStartX = Integer.valueOf(gridXGirdY[0]);
            mGridStartY = Integer.valueOf(gridXGirdY[1]);


            mGridEndX = mGridStartX;
            mGridEndY = gridEndY;

        }

        /**
         * Builds a new node on every call; nothing is pooled or reused.
         */
        public static ItemLayoutNode obtain(String key,float endGridY) {
            return new ItemLayoutNode(key,endGridY);
        }

        public void setGridEndXY(int girdEndX, int gridEndY) {
            mGridEndX = girdEndX;
            mGridEndY = gridEndY;
        }

        public void setGridStartXY(float girdStartX, float girdStartY) {
            this.mGridStartX = girdStartX;
            this.mGridStartY = girdStartY;
        }


    }


    //------- item 数据结构 end ----
    //------- item 存储 start ----


    private void itemAddTimePointItemLayoutNode(int tupleX, int girdY, ItemLayoutNode itemLayoutNode) {

        // Creates the per-tuple map and the per-cell list on first use; the cell key is
        // "tupleX-tupleY", such as "2-5", and nodes are appended in call order.
        HashMap<String, List<ItemLayoutNode>> listHashMap = mAllTimePointHashMap.get(String.valueOf(tupleX));
        if (listHashMap == null) {
            listHashMap = new HashMap<>();
            mAllTimePointHashMap.put(String.valueOf(tupleX), listHashMap);
        }

        List<ItemLayoutNode> itemLayoutNodes = listHashMap.get(utilMerge(tupleX, girdY));

        if (itemLayoutNodes == null) {
            itemLayoutNodes = new ArrayList<>();
            listHashMap.put(utilMerge(tupleX, girdY), itemLayoutNodes);
        }

        itemLayoutNodes.add(itemLayoutNode);
    }

    private void itemAddTimeSectionItemLayoutNode(int girdX, int girdY, ItemLayoutNode itemLayoutNode) {
        // 除以32 可以得到 tuple 的 x 坐标值
        int tupleX = girdX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        HashMap<String, ItemLayoutNode> listHashMap = mAllTimeSectionHashMap.get(String.valueOf(tupleX));
        if (listHashMap == null) {
            listHashMap = new HashMap<>();


            mAllTimeSectionHashMap.put(String.valueOf(tupleX), listHashMap);
        }

        // Keyed by the section's start cell; a second section with the same start cell replaces
        // the first in this map.
        listHashMap.put(utilGridXGridYToString(girdX, girdY), itemLayoutNode);
    }

    //------- item 存储 end ----

    public void printlnLAYOUT_MAP() {
    }

    /**
     * Pending right-hand neighbours at one fork of the path search, as "x-y" start keys; popFirst
     * hands them out in the top-to-bottom order coorGetRightAllItem listed them.
     */
    private static class StepBranch {
        private List<String> mRightPoint = new ArrayList<>();

        public String popFirst() {
            if (mRightPoint == null || mRightPoint.size() == 0) {
                return null;
            }
            String s = mRightPoint.get(0);
            mRightPoint.remove(0);
            return s;
        }
    }

    /**
     * Depth-first backtracking: takes the next pending key from the newest fork, and when that
     * fork is exhausted it is dropped and the one before it is tried. Returns null once the stack
     * is empty.
     */
    protected String findNextIndex(LinkedList<StepBranch> stack) {

        if (stack == null || stack.size() == 0) {
            return null;
        }
        StepBranch branch = stack.getLast();

        String pointXY = null;

        if (branch.mRightPoint == null || branch.mRightPoint.size() == 0) {
            stack.pollLast();
            pointXY = findNextIndex(stack);
        } else {
            pointXY = branch.popFirst();
        }

        return pointXY;
    }


    private List<StepNumberNode> layoutFindStartPointAllPath(int startGridX, int girdY) {

        // Each entry of result is the head of one complete path, a chain of sections each
        // overlapping the next one column to the right, starting at the section at (startGridX,
        // girdY); the head also holds the chain's first node, last node and length.
        List<StepNumberNode> result = new ArrayList<>();
        LinkedList<StepBranch> stack = new LinkedList<>();

        int tupleX = startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        // 查找 时间区间 点
        HashMap<String, ItemLayoutNode> hashMap = mAllTimeSectionHashMap.get(String.valueOf(tupleX));

        int gridX = startGridX;
        StepNumberNode pre = null;
        StepNumberNode head = null;

        while (true) {
            // Keys from coorGetRightAllItem are start cells, so each step finds the section node
            // stored under that start.
            ItemLayoutNode itemLayoutNode = hashMap.get(utilGridXGridYToString(gridX, girdY));


            StepNumberNode node = StepNumberNode.obtain();
            node.mItemLayoutNode = itemLayoutNode;

            // A new path's first node is its own head; later nodes are appended behind pre, with
            // head.mLast and head.mListSize tracking the tail and length.
            if (head == null) {
                node.mLast = node;
                node.mFirst = node;
                head = node;
            } else {
                pre.mNext = node;
                node.mNext = null;
                node.mPre = pre;
                head.mLast = node;
            }

            head.mListSize++;


            List<String> stringList = coorGetRightAllItem(gridX, girdY);
            // No neighbour to the right ends the current path, which is recorded before
            // backtracking.
            if (stringList.size() == 0) {
                // 当前路径结束
                result.add(head);
                String nextPoint = findNextIndex(stack);
                if (TextUtils.isEmpty(nextPoint)) {
                    break;
                } else {

                    int[] geridXY = utilStringToGridXGridY(nextPoint);
                    // 复制分支点之前的公共前缀
                    int size = geridXY[0] - startGridX;

                    // Each step moves exactly one column right, so a fork key at column c follows
                    // c - startGridX nodes, and that many are copied. Example: A (column 0) then B
                    // (column 1) ends; fork key "1-12" copies only A, and the section at 1-12 is
                    // appended next, giving a second path A, C.
                    head = layoutCopyStepNumberNodeList(head, size);

                    pre = head.mLast;

                    gridX = geridXY[0];
                    girdY = geridXY[1];

                }
                continue;

            } else if (stringList.size() == 1) {
                int[] geridXY = utilStringToGridXGridY(stringList.get(0));
                gridX = geridXY[0];
                girdY = geridXY[1];
            } else {
                // 超过2 条
                // 第一个 直接作为节点
                String p = stringList.get(0);

                // With several neighbours the first is followed now and the rest wait on the
                // stack, so paths come out depth first, upper neighbour first.
                stringList.remove(0);
                int[] geridXY = utilStringToGridXGridY(p);
                gridX = geridXY[0];
                girdY = geridXY[1];
                // 其余的 入栈, 作为分支
                StepBranch outBranch = new StepBranch();
                outBranch.mRightPoint.addAll(stringList);
                stack.add(outBranch);
            }
            pre = node;
        }


        return result;
    }

    /**
     * Returns a new chain holding the first copyCount nodes of head's chain, or null if that chain
     * is shorter. The StepNumberNode objects are new but share their ItemLayoutNode objects, so
     * placing a section on one path places it for every path through it.
     */
    private StepNumberNode layoutCopyStepNumberNodeList(StepNumberNode head, int copyCount) {
        if (head != null && head.mFirst.mListSize >= copyCount) {
            StepNumberNode newHead = StepNumberNode.obtain();
            newHead.mListSize = 1;
            newHead.mFirst = newHead;
            newHead.mItemLayoutNode = head.mItemLayoutNode;
            newHead.mPre = null;
            newHead.mNext = null;
            newHead.mLast = newHead;

            StepNumberNode nextNode = newHead;
            StepNumberNode old = head;
            int j = 1;
            while (j < copyCount) {
                newHead.mListSize++;
                old = old.mNext;
                StepNumberNode node = StepNumberNode.obtain();
                newHead.mLast = node;
                node.mFirst = null;
                node.mLast = null;

                node.mItemLayoutNode = old.mItemLayoutNode;
                node.mPre = nextNode;
                node.mNext = null;


                nextNode.mNext = node;

                nextNode = node;
                j++;
            }

            return newHead;
        }

        return null;
    }


    /**
     * Moves down from startGridY to the first row where layoutIsOverlapEnd holds and returns the
     * row after it. With sections on rows 24 to 47 and 30 to 40, row 47 holds only an end cell, so
     * the result is 48.
     */
    private int findLayoutOverlapEnd(int startGridX, int startGridY) {

        int tupleX = startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        while (!layoutIsOverlapEnd(tupleX, startGridY)) {
            startGridY++;
        }

        return startGridY + 1;
    }

    /**
     * A path's step count is its length, plus one when point items share the rows of its last
     * section, since those points take a slot of their own. An empty list gives Integer.MIN_VALUE.
     */
    protected int findMaxStepInPath(List<StepNumberNode> allPathList) {
        int result = Integer.MIN_VALUE;

        for (int i = 0; i < allPathList.size(); i++) {
            StepNumberNode head = allPathList.get(i);
            int listSize = head.mListSize;
            StepNumberNode last = head.mLast;
            List<ItemLayoutNode> timePointTypeInArea = findAllPointTypeInArea(last.mItemLayoutNode.mGridStartX,
                    last.mItemLayoutNode.mGridStartY, last.mItemLayoutNode.mGridEndY
            );

            if (timePointTypeInArea != null && timePointTypeInArea.size() > 0) {
                // 加上 最后 一个 point 节点
                listSize++;
            }

            if (result < listSize) {
                result = listSize;
            }
        }

        return result;
    }

    /**
     * Walks the tuple's first column through the area; for each section met it builds every path
     * starting there and keeps the path list with the highest step count, the earlier section
     * winning ties because the comparison is strict. After each section the walk jumps to the row
     * below its end.
     */
    private List<StepNumberNode> findMaxPath(LayoutAreaInfo area) {


        List<StepNumberNode> result = null;

        int endGridY = area.endGridY;
        int startGridX = area.startGridX;

        int girdY = area.startGridY;

        int maxStep = Integer.MIN_VALUE;

        while (girdY != endGridY) {
            int gird = bitGetGird(startGridX, girdY);
            if (!bitIsUserGird(gird)) {
                girdY++;
                continue;
            }


            int[] startAndEndGridXY = coorItemFindStartAndEnd(startGridX, girdY);

            List<StepNumberNode> pathList = layoutFindStartPointAllPath(startGridX, girdY);
            int step = findMaxStepInPath(pathList);
            if (maxStep < step) {
                maxStep = step;
                result = pathList;
            }

            girdY = startAndEndGridXY[1];
            girdY = startAndEndGridXY[3] + 1;

            if (girdY == endGridY) {
                girdY = endGridY;
            }

        }


        return result;
    }

    /**
     * Lays the paths longest first, removing each from the list: the first sets the widths for the
     * area and each later one fits into the space left. The loop ends when the list is empty.
     */
    protected void layoutPath(List<StepNumberNode> list, LayoutAreaInfo area) {

        if (list == null || list.size() == 0) return;

        boolean first = true;

        while (true) {
            StepNumberNode maxSizeStepNumberNode = layoutGetMaxSizeStepNumberNode(list);

            if (maxSizeStepNumberNode == null) {
                return;
            }

            layoutLayoutPath(maxSizeStepNumberNode, first, area);

            if (first) {
                first = false;
            }

        }

    }

    // 先 布局所有的 路径
    private void layoutLayoutAllPathFromStartPoint(LayoutAreaInfo area) {
        // Only the path list of the single start section chosen by findMaxPath is laid here; other
        // sections of the area are handled by the row pass in layoutLayoutOverlap.
        List<StepNumberNode> stepNumberNodes = findMaxPath(area);
        if (stepNumberNodes == null || stepNumberNodes.size() == 0) {
            return;
        }

        layoutPath(stepNumberNodes, area);
    }

    // 给 每条路径 布局
    private void layoutLayoutPath(final StepNumberNode maxSizeNode, boolean first, LayoutAreaInfo area) {
        if (maxSizeNode == null) return;

        // The first path has nothing placed and divides the full width; later paths share at least
        // their start node with placed nodes and fit into the remainder.
        if (first) {
            layoutFirstLayoutOverlapTimePointPath(maxSizeNode);
        } else {
            layoutDefaultLayoutOverlapTimePointPath(maxSizeNode, area);
        }


    }

    // 为最长路径的 第一条 布局
    private void layoutFirstLayoutOverlapTimePointPath(final StepNumberNode maxSizeNode) {
        // maxSizeNode is the head of the path; the variable head below is in fact its last node,
        // whose rows decide which points share the path.
        final int listSize = maxSizeNode.mListSize;
        StepNumberNode head = maxSizeNode.mLast;

        ItemLayoutNode itemLayoutNode = head.mItemLayoutNode;

        List<ItemLayoutNode> pointTypeInArea = findAllPointTypeInArea(
                itemLayoutNode.mGridStartX, itemLayoutNode.mGridStartY, itemLayoutNode.mGridEndY
        );

        // 找出 已经布局的 point
        AreaPointLayoutInfo areaPointLayoutInfo = findLayoutPointBySectionTypeRightArea(pointTypeInArea);


        // Paths start in the tuple's first column, so this is the tuple index and
        // areaLeftMarginLeft the tuple's left edge.
        int tupleX = (int) maxSizeNode.mItemLayoutNode.mGridStartX / 32;

        float areaLeftMarginLeft = tupleX * LAYOUT_MAP_TUPLE_WIDTH;


        float width = LAYOUT_MAP_TUPLE_WIDTH;

        float initMarginLeft = 0;
        float pointWidth = 0;
        boolean hasPointLayout = areaPointLayoutInfo.hasAreadyLayout;

        // If some of those points are placed, the sections must end at the leftmost one, so the
        // space shrinks to the distance from the tuple's left edge to that point.
        if (hasPointLayout) {
            width = areaPointLayoutInfo.mostMarginLeft - areaLeftMarginLeft;
            initMarginLeft = areaPointLayoutInfo.mostMarginLeft;

            pointWidth = areaPointLayoutInfo.width;
        }

        // 如果 有 未布局的时间点 in this area, 多留一份宽度给时间点
        if (pointTypeInArea.size() != 0 && !hasPointLayout) {
            // Example for tuple 0 and a path of 3: with no points the width is 1/3 and sections
            // sit at 0, 1/3 and 2/3; with unplaced points it is 1/4, the sections take 0 to 0.75
            // and the points 0.75 to 1.0.
            width = width / (listSize + 1);
        } else {
            width = width / listSize;
        }

        StepNumberNode first1 = maxSizeNode;

        // 遍历 路径, 依次布局每个区间
        for (int i = 0; i < maxSizeNode.mListSize; i++) {
            ItemLayoutNode node = first1.mItemLayoutNode;

            // Nodes are placed edge to edge: the first at the tuple's left edge, each next one at
            // the previous margin plus the common width.
            if (i == 0) {
                node.mWidth = width;
                node.isLayout = true;
                node.mMarginLeft = areaLeftMarginLeft;
            } else {
                node.mWidth = width;
                node.isLayout = true;
                node.mMarginLeft = first1.mPre.mItemLayoutNode.mMarginLeft + width;
            }
            // Setting the layout bit on every cell lets the bit-based scans treat the section as
            // placed.
            coorSetItemLayout((int) node.mGridStartX, (int) node.mGridStartY);
            first1 = first1.mNext;
        }

        float lastMarginLeft;
        float lastWidth;
        if (hasPointLayout) {
            lastMarginLeft = initMarginLeft;
            lastWidth = pointWidth;
        } else {
            lastMarginLeft = head.mItemLayoutNode.mMarginLeft + width;
            lastWidth = width;
        }

        // Stored for layoutLayoutOverlap, which gives this width to sections it places row by row.
        mItemWidthByMaxStep = width;

        for (ItemLayoutNode node : pointTypeInArea) {
            // 所有 没有 布局的 point 统一布局
            if (node.isLayout) continue;
            node.isLayout = true;
            node.mMarginLeft = lastMarginLeft;
            node.mWidth = lastWidth;
        }

    }


    /**
     * Lays one later path whose last section leaves no room for points. Walking back from the last
     * node, it stops at the nearest placed node; count is how many unplaced nodes follow it. Paths
     * here start at the section the first path placed, so the walk meets a placed node. Those
     * nodes share equally the space from that node's right edge to rightMarginLeft, or to the
     * first placed section to the right.
     */
    private void layoutAreaSectionNoPoint(StepNumberNode maxSizeNode, StepNumberNode head, float rightMarginLeft, LayoutAreaInfo area) {
        StepNumberNode first = maxSizeNode.mLast;

        int count = 0;
        // 尾节点 -> 第一个已布局的节点
        for (int i = 0; i < maxSizeNode.mListSize; i++) {
            // count 为 格子间的 间隙数目
            if (i == 0) {
                count = 0;
            } else {
                count++;
            }

            if (first.mItemLayoutNode.isLayout) {
                break;
            }

            first = first.mPre;
        }

        // 找到 右边 第一个已经布局的 格子
        String str = coorGetRightHasLayoutSectionItem((int) head.mItemLayoutNode.mGridStartX, (int) head.mItemLayoutNode.mGridStartY);


        float width;
        if (!TextUtils.isEmpty(str)) {
            rightMarginLeft = layoutGetHasLayoutSectionTypeItemMargin(utilStringToGridXGridY(str));
        }

        // Example in tuple 0: the placed node sits at 0 with width 1/3, the right limit is 1.0 and
        // two nodes follow it, so each gets (1.0 - 0 - 1/3) / 2 = 1/3.
        width = (rightMarginLeft - first.mItemLayoutNode.mMarginLeft - first.mItemLayoutNode.mWidth) / count;


        // 往后 推
        StepNumberNode next = first.mNext;

        // Each following node starts at its predecessor's right edge.
        while (next != null) {
            next.mItemLayoutNode.mMarginLeft = next.mPre.mItemLayoutNode.mMarginLeft + next.mPre.mItemLayoutNode.mWidth;
            next.mItemLayoutNode.isLayout = true;
            next.mItemLayoutNode.mWidth = width;
            coorSetItemLayout((int) next.mItemLayoutNode.mGridStartX, (int) next.mItemLayoutNode.mGridStartY);
            next = next.mNext;
        }

        // 往前 补齐 未布局的
        while (first != null) {
            if (first.mItemLayoutNode.isLayout) {
                first = first.mPre;
                continue;
            }

            // An unlaid node before the pivot copies margin and width from the nearest laid
            // section above it in its column; without one it is left for the later row pass.
            int[] upFirstLayoutItem = layoutUpFindFirstLayoutItem2((int) first.mItemLayoutNode.mGridStartX,
                    (int) first.mItemLayoutNode.mGridStartY,
                    area);

            ItemLayoutNode allTimeSectionItemLayoutNode = upFirstLayoutItem[0] == -1 ? null : itemGetTimeSectionItemLayoutNode(upFirstLayoutItem[0], upFirstLayoutItem[1]);
            if (allTimeSectionItemLayoutNode == null) {
                first = first.mPre;
                continue;
            }

            first.mItemLayoutNode.isLayout = true;
            first.mItemLayoutNode.mWidth = allTimeSectionItemLayoutNode.mWidth;
            first.mItemLayoutNode.mMarginLeft = allTimeSectionItemLayoutNode.mMarginLeft;

            coorSetItemLayout((int) first.mItemLayoutNode.mGridStartX, (int) first.mItemLayoutNode.mGridStartY);
            first = first.mPre;
        }
    }

    /**
     * Reports whether any used cell on row startGridY, from startGridX to the tuple's last column,
     * carries the layout bit; the node's own column is included in the scan.
     */
    private boolean hasRightAlreadyLayoutSection(float startGridX, float startGridY, float endGridY) {

        // 获取 同一个 tuple 同一行
        int tupleX = (int) (startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT);
        int startX = (int) startGridX;
        int endX = (tupleX + 1) * LAYOUT_MAP_TUPLE_GIRD_X_COUNT - 1;

        for (; startX <= endX; startX++) {
            int grid = bitGetGird(startX, (int) startGridY);
            if (!bitIsUserGird(grid)) {
                continue;
            }

            if (bitIsLayoutGird(grid)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Lays a later path whose last section has point items in its rows. With no such points, or
     * with a placed cell already to the right on that section's start row, it hands over to
     * layoutAreaSectionNoPoint. Otherwise the unplaced nodes after the nearest placed node share
     * the space up to the tuple's right edge or the leftmost placed point, keeping one extra share
     * for unplaced points.
     */
    private void layoutDefaultLayoutOverlapTimePointPath(final StepNumberNode maxSizeNode, LayoutAreaInfo area) {

        StepNumberNode head = maxSizeNode.mLast;

        // mGridStartX is a float, so this divides in floating point; since paths start in the
        // tuple's first column, the result is the tuple's right edge, e.g. 2.0 for tuple 1.
        float reRightMarginLeft = (maxSizeNode.mItemLayoutNode.mGridStartX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT + 1) * LAYOUT_MAP_TUPLE_WIDTH;

        ItemLayoutNode headItemLayoutNode = head.mItemLayoutNode;
        List<ItemLayoutNode> pointTypeInArea = findAllPointTypeInArea(
                headItemLayoutNode.mGridStartX,
                headItemLayoutNode.mGridStartY, headItemLayoutNode.mGridEndY);

        if (pointTypeInArea ==null || pointTypeInArea.size() == 0){
            layoutAreaSectionNoPoint(maxSizeNode, head, reRightMarginLeft, area);
            return;
        }

        // 如果有右边已经布局的 section
        boolean rightHasLayoutSection = hasRightAlreadyLayoutSection(headItemLayoutNode.mGridStartX,headItemLayoutNode.mGridStartY,headItemLayoutNode.mGridEndY);
        if (rightHasLayoutSection){
            layoutAreaSectionNoPoint(maxSizeNode, head, reRightMarginLeft, area);
            return;
        }


        // 找出 已经布局的 point
        AreaPointLayoutInfo areaPointLayoutInfo = findLayoutPointBySectionTypeRightArea(pointTypeInArea);
        boolean hasPointLayout = areaPointLayoutInfo.hasAreadyLayout;

        float width = 0;
        float initMarginLeft = 0;
        if (hasPointLayout) {
            reRightMarginLeft = areaPointLayoutInfo.mostMarginLeft;
            initMarginLeft = areaPointLayoutInfo.mostMarginLeft;
            width = areaPointLayoutInfo.width;
        }

        StepNumberNode first = null;

        int count = 0;

        StepNumberNode preHead = maxSizeNode.mLast;
        // 尾节点 -> 第一个已布局的节点
        for (int i = 0; i < maxSizeNode.mListSize; i++) {
            // count 为 格子间的 间隙数目
            if (i == 0) {
                count = 0;
            } else {
                count++;
            }

            if (preHead.mItemLayoutNode.isLayout) {
                first = preHead;
                break;
            }

            preHead = preHead.mPre;
        }


        if (!hasPointLayout) {
            // 时间点还没布局, 多留一份宽度给时间点
            count = count + 1;
        }

        float preItemWidth;
        // Example in tuple 0: the placed node is at 0 with width 0.25, two nodes follow and no
        // point is placed, so count is 3 and each share is (1.0 - 0 - 0.25) / 3 = 0.25; the nodes
        // land at 0.25 and 0.5, the points at 0.75.
        preItemWidth = (reRightMarginLeft - first.mItemLayoutNode.mMarginLeft - first.mItemLayoutNode.mWidth) / count;

        // 往后 推
        StepNumberNode next = first.mNext;
        while (next != null) {
            next.mItemLayoutNode.mMarginLeft = next.mPre.mItemLayoutNode.mMarginLeft + next.mPre.mItemLayoutNode.mWidth;
            next.mItemLayoutNode.isLayout = true;
            next.mItemLayoutNode.mWidth = preItemWidth;
            coorSetItemLayout((int) next.mItemLayoutNode.mGridStartX, (int) next.mItemLayoutNode.mGridStartY);
            next = next.mNext;
        }

        // 最后一个 布局区域 作为参数
        StepNumberNode headPointer = maxSizeNode.mLast;

        float pointWidth, pointInitMarginLeft;

        // 说明 布局右边的时候 不存在 point 布局
        if (!hasPointLayout) {
            pointWidth = preItemWidth;
            pointInitMarginLeft = headPointer.mItemLayoutNode.mMarginLeft + headPointer.mItemLayoutNode.mWidth;
        } else {
            // 存在 有 point 布局 ,沿用 最左边的 布局作为参考
            pointWidth = width;
            pointInitMarginLeft = initMarginLeft;
        }

        // Every point in the rows is set here, placed before or not, so all of them end with one
        // common margin and width.
        for (ItemLayoutNode itemLayoutNode : pointTypeInArea) {
            itemLayoutNode.mWidth = pointWidth;
            itemLayoutNode.isLayout = true;
            itemLayoutNode.mMarginLeft = pointInitMarginLeft;
        }

        // 往前 补齐 未布局的
        while (first != null) {
            if (first.mItemLayoutNode.isLayout) {
                first = first.mPre;
                continue;
            }

            // As in layoutAreaSectionNoPoint, an unplaced node copies the nearest placed section
            // above it in its column within the area, or is left for the row pass.
            int[] upFirstLayoutItem = layoutUpFindFirstLayoutItem2((int) first.mItemLayoutNode.mGridStartX, (int) first.mItemLayoutNode.mGridStartY, area);

            ItemLayoutNode allTimeSectionItemLayoutNode = upFirstLayoutItem[0] == -1 ? null : itemGetTimeSectionItemLayoutNode(upFirstLayoutItem[0], upFirstLayoutItem[1]);
            if (allTimeSectionItemLayoutNode == null) {
                first = first.mPre;
                continue;
            }

            first.mItemLayoutNode.isLayout = true;
            first.mItemLayoutNode.mWidth = allTimeSectionItemLayoutNode.mWidth;
            first.mItemLayoutNode.mMarginLeft = allTimeSectionItemLayoutNode.mMarginLeft;
            coorSetItemLayout((int) first.mItemLayoutNode.mGridStartX, (int) first.mItemLayoutNode.mGridStartY);
            first = first.mPre;
        }
    }


    // 从上往下 找第一个已布局的 item
    private int[] layoutDownFindFirstLayoutItem(int girdX, int girdY, LayoutAreaInfo area) {

        // Searches down the column from girdY to area.endGridY: unused rows are stepped over one
        // by one and unplaced items are skipped whole by jumping past their end row. The first
        // placed item gives {x, start row, x, end row}; none gives {0, 0}.
        int[] rsultXY = null;
        while (girdY <= area.endGridY) {
            int grid = bitGetGird(girdX, girdY);
            if (!bitIsUserGird(grid)) {
                girdY++;
                continue;
            }

            rsultXY = coorItemFindStartAndEnd(girdX, girdY);

            if (bitIsLayoutGird(grid)) {
                rsultXY[0] = rsultXY[0];
                rsultXY[1] = rsultXY[1];
                return rsultXY;
            } else {
                girdY = rsultXY[3] + 1;
            }
        }


        return new int[2];
    }

    private int[] layoutUpFindFirstLayoutItem(int girdX, int girdY, LayoutAreaInfo area) {
        // Upward counterpart: it stops at area.startGridY, jumps above each unplaced item's start
        // row and returns {0, 0} when nothing placed is found.
        int[] rsultXY = null;

        while (girdY >= area.startGridY) {
            int grid = bitGetGird(girdX, girdY);
            if (!bitIsUserGird(grid)) {
                girdY--;
                continue;
            }

            rsultXY = coorItemFindStartAndEnd(girdX, girdY);

            if (bitIsLayoutGird(grid)) {
                rsultXY[0] = rsultXY[0];
                rsultXY[1] = rsultXY[1];
                return rsultXY;
            } else {
                girdY = rsultXY[1] - 1;
            }
        }

        return new int[2];
    }

    // 找不到时 返回 {-1, -1}
    private int[] layoutUpFindFirstLayoutItem2(int girdX, int girdY, LayoutAreaInfo area) {
        // Same upward search as above; its result starts with -1 when nothing is found, which
        // callers test before looking up a node.
        int[] rsultXY = new int[2];
        Arrays.fill(rsultXY, -1);

        while (girdY >= area.startGridY) {
            int grid = bitGetGird(girdX, girdY);
            if (!bitIsUserGird(grid)) {
                girdY--;
                continue;
            }

            rsultXY = coorItemFindStartAndEnd(girdX, girdY);

            if (bitIsLayoutGird(grid)) {
                rsultXY[0] = rsultXY[0];
                rsultXY[1] = rsultXY[1];
                return rsultXY;
            } else {
                girdY = rsultXY[1] - 1;
            }
        }
        rsultXY = new int[2];
        Arrays.fill(rsultXY, -1);
        return rsultXY;
    }

    // 为时间点 找到 左边一列 已布局的 格子
    private int[] layoutLeftFindFirstLayoutItemForTimePoint(int girdX, int girdY) {

        // Looks in the column just left of the item, over the item's own rows, and returns
        // {column, row} of the first placed cell from the top; null when the given cell is unused
        // or nothing there is placed.
        int[] itemLayoutNodeResultStartAndEnd = coorItemFindStartAndEnd(girdX, girdY);
        int[] result = null;

        if (itemLayoutNodeResultStartAndEnd == null) return result;

        girdX--;

        for (int i = itemLayoutNodeResultStartAndEnd[1]; i <= itemLayoutNodeResultStartAndEnd[3]; i++) {
            int grid = bitGetGird(girdX, i);

            if (!bitIsUserGird(grid)) continue;

            if (bitIsLayoutGird(grid)) {
                result = new int[]{girdX, i};
                break;
            }
        }

        return result;
    }


    /**
     * Left margin of the section starting at gridXY, or 0 when no section starts there.
     */
    private float layoutGetHasLayoutSectionTypeItemMargin(int[] gridXY) {

        ItemLayoutNode itemLayoutNode = itemGetTimeSectionItemLayoutNode(gridXY[0], gridXY[1]);

        if (itemLayoutNode != null) {
            return itemLayoutNode.mMarginLeft;
        }
        return 0;
    }


    //------- 查询 item 数据结构 start ------

    private ItemLayoutNode itemGetSectionTypeItemLayoutNode(int startGridX, int startGridY) {
        // Plain lookup by start cell; returns null without registering a map for the tuple.
        int tupleX = startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        HashMap<String, ItemLayoutNode> listHashMap = mAllTimeSectionHashMap.get(String.valueOf(tupleX));
        if (listHashMap == null) {
            return null;
        }

        return listHashMap.get(utilGridXGridYToString(startGridX, startGridY));
    }

    private List<ItemLayoutNode> itemGetTimePointItemLayoutNodeList(int startGridX, int startGridY) {
        // Grid coordinates are reduced to tuple coordinates, so any cell of a tuple gives the same
        // list: column 70, row 65 becomes "2-5". An empty map is registered for the tuple if
        // absent; the result is null when that cell has no points.
        int tupleX = startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;
        int tupleY = startGridY / LAYOUT_MAP_TUPLE_GIRD_Y_COUNT;


        HashMap<String, List<ItemLayoutNode>> listHashMap = mAllTimePointHashMap.get(String.valueOf(tupleX));
        if (listHashMap == null) {
            listHashMap = new HashMap<>();
            mAllTimePointHashMap.put(String.valueOf(tupleX), listHashMap);
        }


        return listHashMap.get(utilGridXGridYToString(tupleX, tupleY));
    }

    private ItemLayoutNode itemGetTimeSectionItemLayoutNode(int startGridX, int startGridY) {
        // Unlike itemGetSectionTypeItemLayoutNode, this registers an empty map for the tuple when
        // absent before looking up; the result is null when no section starts at the cell.
        int tupleX = startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        HashMap<String, ItemLayoutNode> listHashMap = mAllTimeSectionHashMap.get(String.valueOf(tupleX));
        if (listHashMap == null) {
            listHashMap = new HashMap<>();
            mAllTimeSectionHashMap.put(String.valueOf(tupleX), listHashMap);
        }

        return listHashMap.get(utilGridXGridYToString(startGridX, startGridY));
    }

    //------- 查询 item 数据结构 end ------

    private static class StepNumberNode {
        /**
         * Node of a path chain: mNext and mPre link it, while mFirst, mLast and mListSize are kept
         * up to date only on the head, and appended nodes leave mFirst unset.
         */
        private StepNumberNode mFirst;
        private ItemLayoutNode mItemLayoutNode;

        private StepNumberNode mNext;
        private StepNumberNode mPre;

        private StepNumberNode mLast;
        private int mListSize;


        public static StepNumberNode obtain() {
            return new StepNumberNode();
        }

    }


    // ------ 布局核心 算法 start -----

    /**
     * 从所有路径链中找出 路径最长的链 , 并从列表中移除
     *
     * @param nodeList
     * @return
     */
    private StepNumberNode layoutGetMaxSizeStepNumberNode(List<StepNumberNode> nodeList) {
        // Picks the first path with the greatest length, the strict comparison keeping the earlier
        // one on ties, and removes it from the list so repeated calls hand out paths longest
        // first.
        if (nodeList == null || nodeList.size() == 0) return null;

        StepNumberNode result = null;

        int maxIndex = 0;

        int max = 0;
        for (int i = 0; i < nodeList.size(); i++) {
            if (max < nodeList.get(i).mListSize) {
                max = nodeList.get(i).mListSize;
                maxIndex = i;
                result = nodeList.get(i);
            }
        }

        nodeList.remove(maxIndex);

        return result;
    }

    /**
     * Lays out one overlap area: first the chosen path list, then a row pass from the area's start
     * row to the first row where nothing starts or continues. On each row, used unplaced cells are
     * handled: points go right of a placed cell in the column to their left, sections copy the
     * margin of a placed section in their column and take mItemWidthByMaxStep. Points meeting the
     * covered rows are fitted last.
     */
    private int layoutLayoutOverlap(LayoutAreaInfo area) {
        // 从起点开始 布局所有节点的后续节点
        layoutLayoutAllPathFromStartPoint(area);


        int endGridY = area.endGridY;
        int startGridY = area.startGridY;

        int tupleX = area.startGridX / 32;
        while (!layoutIsOverlapEnd(tupleX, startGridY)) {

            List<String> allUnLayoutItem = layoutGetAllUnLayoutItem(tupleX, startGridY);

            if (allUnLayoutItem.size() == 0) {
                startGridY++;
                continue;
            }

            for (int i = 0; i < allUnLayoutItem.size(); i++) {
                String s = allUnLayoutItem.get(i);


                int[] geridXY = utilStringToGridXGridY(s);

                int x = geridXY[0];
                int y = geridXY[1];


                int gird = bitGetGird(x, y);

                int girdType = bitGirdType(gird);
                ItemLayoutNode itemLayoutNode = null;
                if (girdType == LAYOUT_MAP_GRID_TYPE_TIME_POINT) {
                    int[] startAndEnd = coorItemFindStartAndEnd(x, y);

                    // Searches the tuple cell's point list for the node whose start matches this
                    // item's start cell.
                    List<ItemLayoutNode> itemLayoutNodeList = itemGetTimePointItemLayoutNodeList(startAndEnd[0], startAndEnd[1]);

                    for (int i1 = 0; i1 < itemLayoutNodeList.size(); i1++) {
                        if ((itemLayoutNodeList.get(i1).mGridStartX == startAndEnd[0]) &&
                                (itemLayoutNodeList.get(i1).mGridStartY == startAndEnd[1])
                        ) {
                            itemLayoutNode = itemLayoutNodeList.get(i1);
                            break;
                        }
                    }

                    if (itemLayoutNode.isLayout) {
                        continue;
                    }

                    // 先统一找左边
                    int[] timePointXY = layoutLeftFindFirstLayoutItemForTimePoint((int) itemLayoutNode.mGridStartX, (int) itemLayoutNode.mGridStartY);

                    float left;
                    float timePointWidth;

                    // Without a placed cell to the left the point starts at the tuple's left edge,
                    // otherwise right after that section; either way it runs to the tuple's right
                    // edge.
                    if (timePointXY == null) {
                        left = tupleX * LAYOUT_MAP_TUPLE_WIDTH;
                    } else {

                        int[] itemStartAndEnd = coorItemFindStartAndEnd(timePointXY[0], timePointXY[1]);
                        ItemLayoutNode itemSecItemLayoutNode = itemGetTimeSectionItemLayoutNode(itemStartAndEnd[0], itemStartAndEnd[1]);

                        left = itemSecItemLayoutNode.mMarginLeft + itemSecItemLayoutNode.mWidth;

                    }

                    timePointWidth = (tupleX + 1) * LAYOUT_MAP_TUPLE_WIDTH - left;

                    itemLayoutNode.isLayout = true;
                    itemLayoutNode.mMarginLeft = left;
                    itemLayoutNode.mWidth = timePointWidth;

                    coorSetItemLayout((int) itemLayoutNode.mGridStartX, (int) itemLayoutNode.mGridStartY);

                } else if (girdType == LAYOUT_MAP_GRID_TYPE_TIME_SECTION) {
                    itemLayoutNode = itemGetTimeSectionItemLayoutNode(x, y);
                    if (itemLayoutNode == null) {
                        continue;
                    }

                    if (itemLayoutNode.isLayout) {
                        continue;
                    }

                    // 先从下往上 找已布局的节点
                    int[] geridXY1 = layoutUpFindFirstLayoutItem2((int) itemLayoutNode.mGridStartX, (int) itemLayoutNode.mGridStartY, area);

                    if (geridXY1[0] == -1) {
                        // 从上往下
                        geridXY1 = layoutDownFindFirstLayoutItem((int) itemLayoutNode.mGridStartX, (int) itemLayoutNode.mGridStartY, area);
                    }


                    ItemLayoutNode layoutNode = itemGetTimeSectionItemLayoutNode(geridXY1[0], geridXY1[1]);
                    if (layoutNode == null) {
                        continue;
                    }
                    itemLayoutNode.isLayout = true;

                    itemLayoutNode.mMarginLeft = layoutNode.mMarginLeft;
                    // Margin from the placed neighbour in the same column, width from the longest
                    // path's share, so the section lines up under or over that neighbour.
                    itemLayoutNode.mWidth = mItemWidthByMaxStep;


                    coorSetItemLayout((int) itemLayoutNode.mGridStartX, (int) itemLayoutNode.mGridStartY);
                    continue;
                }


            }
            // The row advances once every cell on it has been tried, so sections that stay
            // unplaced do not stall the pass.
            startGridY++;
        }


        // 区间 带时间点的 处理
        handlePointTypeInOverlapArea(area.startGridX,area.startGridY,startGridY);
        // Returns the stop row; apiUpdateLayoutByTupleX continues from the row after it.
        return startGridY;
    }

    /**
     * Lists, left to right as "x-y" keys, the used cells on row startY of the tuple that lack the
     * layout bit; empty when that row is an overlap end.
     */
    private List<String> layoutGetAllUnLayoutItem(int tupleX, int startY) {
        List<String> result = new ArrayList<>();

        if (layoutIsOverlapEnd(tupleX, startY)) {
            return result;
        }

        int startX = tupleX * 32;
        int endX = startX + 32;

        for (int i = startX; i < endX; i++) {
            int grid = bitGetGird(i, startY);

            if (!bitIsUserGird(grid)) continue;

            if (bitIsLayoutGird(grid)) continue;

            result.add(utilGridXGridYToString(i, startY));

        }

        return result;
    }

    // 是否 overlap 结束: 这一行只有结束格子, 没有开始和中间格子

    private boolean layoutIsOverlapEnd(int tupleX, int girdY) {
        //  格子状态  1 开始   2 中间   3 结束

        int startX = tupleX * 32;
        int endX = startX + 32;

        // Past the last row no item can continue, so the scan stops there.
        if (girdY >= LAYOUT_MAP_Y_ALL_GRID_COUNT) return true;

        // Counts the statuses of the tuple's 32 cells on the row; end counts are tallied but do
        // not decide. A row holding a middle cell of a section on rows 24 to 47 is not an end,
        // while row 47, holding only that section's end cell, is when nothing else is on it.
        int middleCount = 0, endCount = 0, startCount = 0;

        for (int i = startX; i < endX; i++) {
            int g = bitGetGird(i, girdY);

            int status = bitGirdStatus(g);

            if (status == 0b001) {
                startCount++;
            } else if (status == 0b010) {
                middleCount++;
            } else if (status == 0b011) {
                endCount++;
            }

        }

        // A one-row item has only a start status, so a row after it that no item continues into is
        // an end too, even with no end grid.
        if (middleCount == 0 && startCount == 0) return true;

        return false;
    }


    // ------ 布局核心 算法 end -----

    //------- 坐标map 核心算法start ----

    /**
     * 清空 当前 x 轴 所有 构成 数据
     *
     * @param Ytuplecount
     */
    private void coorClearAllDataByTupleX(int Ytuplecount) {

        // Clears each of the 24 tuple rows of the given tuple column, which covers all 288 grid
        // rows of its 32 columns.
        for (int i = 0; i < LAYOUT_MAP_TUPLE_Y_COUNT; i++) {
            bitClearTuple(Ytuplecount, i);
        }
    }


    /**
     * Resolves the item covering a cell: walks up to the start status, then down to the end
     * status, and returns {x, start row, x, end row}, or null for an unused cell. A one-row item
     * has only a start cell, so the downward walk meets an unused cell or the next start and steps
     * back one row. For a section on rows 24 to 47, any cell there gives {x, 24, x, 47}.
     */
    private int[] coorItemFindStartAndEnd(int startGridX, int startGridY) {

        int gird = bitGetGird(startGridX, startGridY);

        if (!bitIsUserGird(gird)) {
            // gird 不在 使用范围 内
            return null;
        }

        int[] findGridXY = new int[4];
        // 先找 开始 格子 , 往上搜索
        int girdStatus = bitGirdStatus(bitGetGird(startGridX, startGridY));

        while (girdStatus != 0b01) {
            startGridY--;
            girdStatus = bitGirdStatus(bitGetGird(startGridX, startGridY));
        }
        // 往下搜索
        int endGridY = startGridY + 1;
        while (true) {
            gird = bitGetGird(startGridX, endGridY);
            if (!bitIsUserGird(gird) || bitGirdStatus(gird) == 0b01) {
                // 没有 使用 这个格子, 或者 是下一个 item 的开始
                endGridY--;
                break;
            }

            if (bitGirdStatus(gird) == 0b11) {
                break;
            }

            endGridY++;
        }
        findGridXY[0] = startGridX;
        findGridXY[1] = startGridY;
        findGridXY[2] = startGridX;
        findGridXY[3] = endGridY;
        return findGridXY;
    }

    /**
     * Returns the leftmost column of the tuple whose cell at gridY is unused; if all 32 are in use
     * the loop runs out and the result is the first column of the next tuple, e.g. 64 for tuple 1.
     */
    private int coorFindSuitableGridX(int tupleX, int gridY) {
        int i = tupleX * 32;
        int grid;
        int count = 0;
        while (count < LAYOUT_MAP_TUPLE_GIRD_X_COUNT) {

            grid = bitGetGird(i, gridY);

            if (!bitIsUserGird(grid)) {
                // 可以 使用 这个格子
                break;
            }

            i++;
            count++;

        }

        return i;
    }

    /**
     * 从 startGridX 向左 查找时间点可用的位置, 不可用时 返回 -1
     *
     * @return
     */
    private int coorHasTimePointSuitableGrid(int startGridX, int startGridY, int endGridY) {

        // Moves left one column at a time, up to 32 columns, checking rows startGridY to endGridY
        // by type bits: a point cell gives -1, a section cell gives the column just right of it,
        // and unused cells are passed. If every column is free, the leftmost one checked,
        // startGridX - 31, is returned.
        int girdIndex = 0;
        while (girdIndex < LAYOUT_MAP_TUPLE_GIRD_X_COUNT) {
            int x = startGridX - girdIndex;

            for (int i = startGridY; i <= endGridY; i++) {
                int grid = bitGetGird(x, i);
                int girdType = bitGirdType(grid);

                if (girdType == LAYOUT_MAP_GRID_TYPE_TIME_POINT) {
                    // 不行
                    return -1;
                } else if (girdType == LAYOUT_MAP_GRID_TYPE_TIME_SECTION) {
                    // 找到这个位置 可以 用
                    return x + 1;
                }
            }

            girdIndex++;
        }

        return startGridX - LAYOUT_MAP_TUPLE_GIRD_X_COUNT + 1;
    }


    /**
     * 找到在 tuple 内 时间点 可用的 格子
     *
     * @param tupleX
     * @param tupleY
     * @param index
     * @param girdCount
     * @return gridX, startGridY, endGridY
     */
    private int[] coorFindTimePointSuitableGridX(int tupleX, int tupleY, int index, int girdCount) {
        // Result is {column or -1, start row, end row}.
        int[] result = {-1, -1, -1};

        // 1 for any positive girdCount and 0 for zero, since quotient plus remainder is positive
        // exactly when girdCount is.
        int girdStartYCount = (girdCount / LAYOUT_MAP_TUPLE_GIRD_Y_COUNT + girdCount % LAYOUT_MAP_TUPLE_GIRD_Y_COUNT) > 0 ? 1 : 0;

        int endGridX = (tupleX + 1) * LAYOUT_MAP_TUPLE_GIRD_X_COUNT - 1;


        int girdCountXSize = (girdCount > LAYOUT_MAP_TUPLE_GIRD_Y_COUNT ? LAYOUT_MAP_TUPLE_GIRD_Y_COUNT : girdCount);

        // The tuple's 12 rows are split into at most 12 equal slots and index picks one: with
        // girdCount 3, index 2 and tupleY 5, span is 4 and the slot covers rows 68 to 71.
        int span = LAYOUT_MAP_TUPLE_GIRD_Y_COUNT / girdCountXSize;

        int startGridY = tupleY * LAYOUT_MAP_TUPLE_GIRD_Y_COUNT + index / girdStartYCount * span;
        int endGridY = startGridY + span - 1;


        // The column is searched leftward from the tuple's last column.
        int canSuitGridX = coorHasTimePointSuitableGrid(endGridX, startGridY, endGridY);

        if (canSuitGridX > -1) {
            result[0] = canSuitGridX;
        }

        result[1] = startGridY;
        result[2] = endGridY;


        return result;


    }


    /**
     * 是否靠近象限的边缘
     */
    private boolean coorItemIsCloseToTupleEdgeInX(int girdStartX, int girdStartY) {
        // x 轴 对应的 余数 是否等于 0 , 等于0 的话 说明在 象限 边缘
        if (girdStartX % LAYOUT_MAP_TUPLE_GIRD_X_COUNT == 0) return true;


        return false;
    }

    /**
     * Sets the layout bit on every cell of the item covering the given cell: the start cell's
     * value with the bit set is rewritten down the whole span, with fresh start, middle and end
     * statuses. The cell must be in use.
     */
    private void coorSetItemLayout(int startGridX, int startGridY) {
        int[] firstAndEndGridXY = coorItemFindStartAndEnd(startGridX, startGridY);

        int gird = bitGetGird(firstAndEndGridXY[0], firstAndEndGridXY[1]);
        gird = bitSetLayoutGird(gird, 1);
        coorSetItemGirdBitData(firstAndEndGridXY[0], firstAndEndGridXY[1], firstAndEndGridXY[3], gird);
    }

    /**
     * Writes data to every cell from startGridY to endGridY in one column, with status 1 on the
     * first row, 3 on the last and 2 between. When start equals end only status 1 is written,
     * which is why a one-row item has no end cell.
     */
    private void coorSetItemGirdBitData(int startGridX, int startGridY, int endGridY, int data) {

        for (int i = startGridY; i <= endGridY; i++) {
            if (i == startGridY) {
                data = bitSetStatusGird(data, 0b01);
                bitSetGird(startGridX, i, data);
            } else if (i == endGridY) {
                data = bitSetStatusGird(data, 0b11);
                bitSetGird(startGridX, i, data);
            } else {
                data = bitSetStatusGird(data, 0b10);
                bitSetGird(startGridX, i, data);
            }
        }
    }

    /**
     * Lists the start keys of section items in the next column that share rows with the item at
     * the given cell, top to bottom, each once. Empty when the cell is unused or the item is in
     * the tuple's last column, as the next column belongs to the following tuple. For an item on
     * rows 24 to 47 in column 0, a section on rows 20 to 30 in column 1 is reached at row 24
     * through a middle cell and listed as "1-20".
     */
    private List<String> coorGetRightAllItem(int startGridX, int endGridY) {
        List<String> resultList = new ArrayList<>();

        // x轴方向 向右查找
        int[] itemStartAndEnd = coorItemFindStartAndEnd(startGridX, endGridY);
        if (itemStartAndEnd == null) {
            return resultList;
        }

        int startX = startGridX + 1;
        if (coorItemIsCloseToTupleEdgeInX(startX, itemStartAndEnd[1])) {
            return resultList;
        }

        // 从 区间 范围 内 找
        for (int y = itemStartAndEnd[1]; y <= itemStartAndEnd[3]; y++) {

            int grid = bitGetGird(startX, y);
            if (!bitIsUserGird(grid)) {
                continue;
            }


            int girdType = bitGirdType(grid);

            if (girdType == LAYOUT_MAP_GRID_TYPE_TIME_POINT) {
                continue;
            }


            if (bitGirdStatus(grid) == 0b01) {
                resultList.add(utilGridXGridYToString(startX, y));
            } else {

                int[] rightItemStartAndEnd = coorItemFindStartAndEnd(startX, y);

                String key = utilGridXGridYToString(rightItemStartAndEnd[0], rightItemStartAndEnd[1]);
                // Cells of one item are contiguous, so comparing with the last listed key is
                // enough to list each item once.
                String keyPre = "";
                if (resultList.size() > 0) {
                    keyPre = resultList.get(resultList.size() - 1);

                }
                if (!key.equals(keyPre)) {
                    resultList.add(key);
                }
            }
        }


        return resultList;
    }

    /**
     * 从 startGridX ,startGridY 向右 找到第一个 已布局的 区间, 返回它的起始格子
     *
     * @param startGridX
     * @param startGridY
     * @return
     */
    private String coorGetRightHasLayoutSectionItem(int startGridX, int startGridY) {
        // Scans columns from startGridX rightward over the rows of the item at that cell and
        // returns the start key of the first placed section found. A column that is a multiple of
        // 32 ends the search with null, which covers reaching the next tuple and also an item in a
        // tuple's first column.
        int tupleX = startGridX / 32;
        int endGridX = (tupleX + 1) * 32;

        int[] firstAndEndGridXY = coorItemFindStartAndEnd(startGridX, startGridY);

        int endGirdY = firstAndEndGridXY[3];

        while (startGridX <= endGridX) {

            for (int i = firstAndEndGridXY[1]; i <= endGirdY; i++) {
                int grid = bitGetGird(startGridX, i);


                if (coorItemIsCloseToTupleEdgeInX(startGridX, i)) {
                    return null;
                }


                if (!bitIsUserGird(grid)) {
                    continue;
                }

                int girdType = bitGirdType(grid);

                if (bitIsLayoutGird(grid) && girdType == LAYOUT_MAP_GRID_TYPE_TIME_SECTION) {
                    int[] itemStartAndEnd = coorItemFindStartAndEnd(startGridX, i);
                    return utilGridXGridYToString(itemStartAndEnd[0], itemStartAndEnd[1]);
                }
            }

            startGridX++;
        }

        return null;
    }


    //------- 坐标map 核心算法end ----

    //------- 关于point 布局 start ------

    private AreaPointLayoutInfo findLayoutPointBySectionTypeRightArea(List<ItemLayoutNode> timePointLayoutNodeList) {
        // With placed points at margins 0.5 and 0.75, the result records hasAreadyLayout,
        // mostMarginLeft 0.5 and that point's width; unplaced points are ignored, and a null or
        // fully unplaced list gives the defaults.
        AreaPointLayoutInfo areaPointLayoutInfo = new AreaPointLayoutInfo();
        if (timePointLayoutNodeList == null) {
            return areaPointLayoutInfo;
        }

        for (ItemLayoutNode itemLayoutNode :
                timePointLayoutNodeList) {
            if (!itemLayoutNode.isLayout) {
                continue;
            }

            areaPointLayoutInfo.hasAreadyLayout = true;
            if (itemLayoutNode.mMarginLeft < areaPointLayoutInfo.mostMarginLeft) {
                areaPointLayoutInfo.mostMarginLeft = itemLayoutNode.mMarginLeft;
                areaPointLayoutInfo.width = itemLayoutNode.mWidth;
            }

        }

        return areaPointLayoutInfo;
    }

    /**
     * True when some point of the tuple cell containing the grid cell has girdY between its start
     * and end rows, both inclusive, using the unrounded float rows.
     */
    protected boolean hasTimePointInGrid(int girdX , int girdY){
        List<ItemLayoutNode> timePointList = itemGetTimePointItemLayoutNodeList(girdX, girdY);
        if (timePointList == null) {
            return false;
        }
        boolean has = false;
        for (ItemLayoutNode node : timePointList) {
            if (girdY  >= node.mGridStartY && girdY <= node.mGridEndY){
                    has = true;
                    break;
            }
        }

        return  has;
    }

    /**
     * Takes the integer part of a float row through a four-decimal string. The pattern drops a
     * zero integer part, so 0.25 formats as ".2500" and becomes 0, while 14.6667 becomes 14.
     * Rounding to four decimals comes first, so 23.99999 formats as "24.0000" and gives 24. If
     * parsing fails, the float itself is truncated.
     */
    private int calculatePointTypeStartGridY(float floatYGrid) {
        DecimalFormat decimalFormat = new DecimalFormat(".0000");//小数不足4位,会以0补足.

        float resultYGrid = floatYGrid;

        String yGridstr = decimalFormat.format(floatYGrid);


        // 处理以逗号作小数点的地区格式
        if (yGridstr.contains(",")) {
            yGridstr = yGridstr.replaceAll(",", ".");
        }

        String[] split = yGridstr.split("\\.");


        if (TextUtils.isEmpty(split[0])) {
            split[0] = "0";
        }

        try {
            resultYGrid = Float.valueOf(split[0]);
        } catch (Exception e) {
        }

        return (int) resultYGrid;
    }

    /**
     * Turns a float end row, the row where the next point would start, into the last row the point
     * touches. A step is subtracted before taking the integer part: 1 when the four-digit fraction
     * is zero, otherwise 0.1, 0.01 or 0.001 by the fraction's size. So 72.0 gives 71, and 66.4
     * (fraction 4000) becomes 66.399 and gives 66. On any exception the float is truncated.
     */
    private int calculatePointTypeEndGridY(float floatYGrid) {
        float resultYGrid;

        try {


            DecimalFormat decimalFormat = new DecimalFormat(".0000");//小数不足4位,会以0补足.

            String yGridstr = decimalFormat.format(floatYGrid);

            // 处理以逗号作小数点的地区格式
            if (yGridstr.contains(",")) {
                yGridstr = yGridstr.replaceAll(",", ".");
            }


            String[] split = yGridstr.split("\\.");

            int pointCount = Integer.valueOf(split[1]);

            float s = 1;

            if (pointCount == 0) {
                s = 1;
            } else if (pointCount < 10) {
                s = 0.1F;
            } else if (pointCount < 100) {
                s = 0.01F;
            } else {
                s = 0.001F;
            }

            // 减去一个单位后 取整数部分
            float yGrdiReal = floatYGrid - s;

            String yStrReal = decimalFormat.format(yGrdiReal);
            split = yStrReal.split("\\.");

            if (TextUtils.isEmpty(split[0])) {
                split[0] = "0";
            }

            resultYGrid = Float.valueOf(split[0]);

        } catch (Exception e) {
            return (int) floatYGrid;
        }

        return (int) resultYGrid;
    }

    /**
     * Collects the point nodes of the tuple whose rounded rows meet the range startGridY to
     * endGridY, looking only at tuple cells from startGridY / 12 to endGridY / 12; a section on
     * rows 24 to 47 checks tuple rows 2 and 3. When startGridX is the tuple's last column the
     * result is empty, as nothing fits right of it.
     */
    private List<ItemLayoutNode> findAllPointTypeInArea(float startGridX, float startGridY, float endGridY) {

        ArrayList<ItemLayoutNode> nodeList = new ArrayList<>();

        // 起始位置为 tuple 最右边的位置 则不再 布局剩余 可布局空间
        if (coorItemIsCloseToTupleEdgeInX((int) (startGridX + 1), (int) startGridY)) {
            return nodeList;
        }

        int tupleX = (int) (startGridX / LAYOUT_MAP_TUPLE_GIRD_X_COUNT);
        int startTupleY = (int) (startGridY / LAYOUT_MAP_TUPLE_GIRD_Y_COUNT);
        int endTupleY = (int) (endGridY / LAYOUT_MAP_TUPLE_GIRD_Y_COUNT);

        List<ItemLayoutNode> nodeListResult = new ArrayList<>();
        for (int i = startTupleY; i <= endTupleY; i++) {
            HashMap<String, List<ItemLayoutNode>> listHashMap = mAllTimePointHashMap.get(String.valueOf(tupleX));

            if (listHashMap == null) continue;

            List<ItemLayoutNode> itemLayoutNodeList = listHashMap.get(utilMerge(tupleX, i));

            if (itemLayoutNodeList == null) continue;

            for (int j = 0; j < itemLayoutNodeList.size(); j++) {
                ItemLayoutNode node = itemLayoutNodeList.get(j);

                int startCalculateGridY = calculatePointTypeStartGridY(node.mGridStartY);
                int endCalculateGridY = calculatePointTypeEndGridY(node.mGridEndY);


                // 是否 在 这个区间里面
                if (((startCalculateGridY <= startGridY && endCalculateGridY >= endGridY) ||
                        (startCalculateGridY <= startGridY && endCalculateGridY >= startGridY && endCalculateGridY <= endGridY) ||
                        (startCalculateGridY >= startGridY && endCalculateGridY <= endGridY) ||
                        (startCalculateGridY >= startGridY && startCalculateGridY <= endGridY && endCalculateGridY >= endGridY)
                )) {
                    nodeListResult.add(node);
                }
            }

        }

        return nodeListResult;
    }
    //------- 关于point 布局 end ------

    //------- 纯 数据结构使用功能start ------

    private int[] utilStringToGridXGridY(String key) {
        // Parses "x-y" into {x, y}; a null key or one without exactly two parts gives {0, 0}.
        int[] result = new int[2];
        if (key != null) {
            String[] split = key.split(SEGMENTATION_KEY);
            if (split.length == 2) {
                result[0] = Integer.valueOf(split[0]);
                result[1] = Integer.valueOf(split[1]);
            }
        }
        return result;
    }

    /**
     * Same format as utilGridXGridYToString; used for the point map's "tupleX-tupleY" cell keys.
     */
    private String utilMerge(int startX, int startY) {
        mStringBuilder.setLength(0);
        mStringBuilder.append(startX).append(SEGMENTATION_KEY).append(startY);
        return mStringBuilder.toString();
    }

    private String utilGridXGridYToString(int x, int y) {
        mStringBuilder.setLength(0);

        mStringBuilder.append(x)
                .append(SEGMENTATION_KEY)
                .append(y);

        return mStringBuilder.toString();
    }

    /**
     * Builds a three-part key "x-y-position" in the shared builder.
     */
    private String utilGridXGridYPositionToString(int x, int y, int position) {
        mStringBuilder.setLength(0);
        mStringBuilder.append(x)
                .append(SEGMENTATION_KEY).append(y)
                .append(SEGMENTATION_KEY).append(position);
        return mStringBuilder.toString();
    }


    //------- 纯 数据结构使用功能end ------

    //------- 关于位运算的 start ------

    /**
     * @param startGridX
     * @param girdY
     * @return {LAYOUT_MAP 下标, 格子在该 int 中的位置}
     */
    private int[] bitGetLayoutMapIndexByGrid(int startGridX, int girdY) {
        // Cells are numbered row by row across all 224 columns, four per int. Column 33, row 2 is
        // cell 2 * 224 + 33 = 481, stored in int 120 at slot 1, bits 8 to 15.
        int[] result = {0, 0};

        // y 坐标 偏移
        int index = girdY * LAYOUT_MAP_X_ALL_GRID_COUNT + startGridX;
        // 每个 int 存 4 个格子
        int gridCountPerInt = INT_BIT_COUNT / LAYOUT_MAP_GRID_BIT_COUNT;
        result[0] = index / gridCountPerInt;
        result[1] = index % gridCountPerInt;

        return result;
    }

    /**
     * Replaces one 8-bit slot: the slot's bits are cleared with an inverted shifted mask, then
     * data is shifted in, so data must fit in 8 bits or it would spill into the next slot.
     */
    private void bitSetGird(int startGridX, int girdY, int data) {
        int[] indexAndMoveBackItemCount = bitGetLayoutMapIndexByGrid(startGridX, girdY);
        // 用反, 这样来 置空 格子
        int beforeLayoutMap = LAYOUT_MAP[indexAndMoveBackItemCount[0]];

        // 注意 顺序先左移 再取反
        int afterChangeMap = beforeLayoutMap & ~(LAYOUT_MAP_MASK_8 << (indexAndMoveBackItemCount[1] * LAYOUT_MAP_GRID_BIT_COUNT));

        // 往数据位域 保存数据
        int shiftRightCount = indexAndMoveBackItemCount[1] * LAYOUT_MAP_GRID_BIT_COUNT;
        afterChangeMap |= data << shiftRightCount;

        LAYOUT_MAP[indexAndMoveBackItemCount[0]] = afterChangeMap;
    }

    /**
     * Zeroes the tuple's 32 columns on each of its 12 rows. The tuple's first column is a multiple
     * of 32 and so begins an int, and 8 consecutive ints hold 32 cells, so each inner loop clears
     * exactly that row's part of the tuple.
     */
    public void bitClearTuple(int x, int y) {

        int startX = x * LAYOUT_MAP_TUPLE_GIRD_X_COUNT;

        int startY = y * LAYOUT_MAP_TUPLE_GIRD_Y_COUNT;
        int endY = startY + LAYOUT_MAP_TUPLE_GIRD_Y_COUNT;

        for (int i = startY; i < endY; i++) {

            for (int j = 0; j < LAYOUT_MAP_GRID_BIT_COUNT; j++) {

                int[] indexInLayoutMap = bitGetLayoutMapIndexByGrid(startX, i);

                int state = LAYOUT_MAP[indexInLayoutMap[0] + j];

                state &= LAYOUT_MAP_MASK_8_ZERO;

                LAYOUT_MAP[indexInLayoutMap[0] + j] = state;
            }

        }


    }

    /**
     * An int index past the array's end is clamped to the last element, so reads just below the
     * last row return data instead of throwing.
     */
    private int bitGetGird(int startGridX, int girdY) {

        int[] indexAndMoveBackItemCount = bitGetLayoutMapIndexByGrid(startGridX, girdY);
        int mapData = LAYOUT_MAP[indexAndMoveBackItemCount[0] >= LAYOUT_MAP.length ? LAYOUT_MAP.length - 1 : indexAndMoveBackItemCount[0]];
        return bitGetSignificationBitByMapDate(mapData, indexAndMoveBackItemCount[1]);
    }

    /**
     * Extracts one slot by masking and shifting right; slot 3 is bits 24 to 31.
     */
    private int bitGetSignificationBitByMapDate(int mapData, int indexInLayoutMap) {
        int bitsLeftCount = indexInLayoutMap * LAYOUT_MAP_GRID_BIT_COUNT;
        return (mapData & (LAYOUT_MAP_MASK_8 << bitsLeftCount)) >> bitsLeftCount;
    }

    // 是否占位置
    private boolean bitIsUserGird(int gird) {
        int mask = 0b1;
        // bit 0
        return (gird & mask) == 0b1;
    }

    // 是否布局
    private boolean bitIsLayoutGird(int gird) {
        int mask = 0b1000000;
        // bit 6
        return ((gird & mask) >> 6) == 0b1;
    }

    // 当前block 是一个 点类型 还是 区间类型
    private int bitGirdType(int gird) {
        int mask = 0b110000;
        // bit 4 - 5
        return (gird & mask) >> 4;
    }

    // 当前 是一个 块的 什么位置 是 起点 中间 还是 终点
    private int bitGirdStatus(int gird) {
        int mask = 0b1110;
        // bit 1 - 3
        return (gird & mask) >> 1;
    }

    /**
     * Returns the cell value with bit 6 replaced by startGridValue, expected to be 0 or 1; every
     * other bit is kept.
     */
    private int bitSetLayoutGird(int gridResult, int startGridValue) {
        int mask = ~(0b1000000);
        int statusMask = startGridValue << 6;
        return (gridResult & mask) | statusMask;
    }

    /**
     * Returns the cell value with bits 1-3 replaced by startGridValue (1 start, 2 middle, 3 end);
     * a value above 7 would reach the type bits.
     */
    private int bitSetStatusGird(int gridResult, int startGridValue) {
        int mask = ~(0b1110);
        int statusMask = startGridValue << 1;
        return (gridResult & mask) | statusMask;
    }

    //------- 关于位运算的 end ------


    public int xDirectionSize() {
        return X_DIRECOTION_SIZE;
    }

    public int yDirectionSize() {
        return Y_DIRECOTION_SIZE;
    }


}
