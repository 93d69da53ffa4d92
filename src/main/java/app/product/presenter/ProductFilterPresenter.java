/*
 * Loads the product class tree from the local database and hands it to ProductFilterActivity as
 * flat Node entries. One query joins product_class to itself up to four levels below each
 * top-level class, and each result row is split into its four classes. Each class is kept once, up
 * to the configured maximum class level, then wrapped as a Node with its id, parent id and name.
 * initialize calls showClassList, so the list is built as soon as the presenter is created.
 */
package app.product.presenter;

import android.database.Cursor;

import com.torritor.sellers.activity.product.ProductFilterActivity;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClass;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.config.AppConfigHolder;
import app.mvp.ObjectInitializer;
import com.multilevel.treelist.Node;
import util.StringUtils;
import app.util.ValueParser;

public class ProductFilterPresenter extends ObjectInitializer {
    private ProductFilterActivity activity;
    /**
     * When true, classes exactly at the maximum level are dropped as well; it starts false and
     * this class never changes it.
     */
    private boolean skipCurrentLevel = false;

    public ProductFilterPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        activity = (ProductFilterActivity) target;
        showClassList();
    }

    public void showClassList() {
        List<Node> dataList = new ArrayList<>();
        ArrayList<ProductClass> productClassList = new ArrayList<>();

        String sqlString = "";
        //支持多级分类
        sqlString = "SELECT t1.class_level AS level1,t1.class_name AS name1\n" +
                ",t1.id AS id1,t1.parent_id as pid1\n\n" +
                ",t2.class_level AS level2,t2.class_name AS name2\n" +
                ",t2.id AS id2,t2.parent_id as pid2\n\n" +
                ",t3.class_level AS level3,t3.class_name AS name3\n" +
                ",t3.id AS id3,t3.parent_id as pid3\n\n" +
                ",t4.class_level AS level4,t4.class_name AS name4\n" +
                ",t4.id AS id4,t4.parent_id as pid4\n" +
                "FROM product_class AS t1\n" +
                "LEFT JOIN product_class AS t2 ON t2.parent_id = t1.id\n" +
                "LEFT JOIN product_class AS t3 ON t3.parent_id = t2.id\n" +
                "LEFT JOIN product_class AS t4 ON t4.parent_id = t3.id\n" +
                "WHERE \n" +
                "(t1.class_name LIKE '%" + StringUtils.escapeSql("") + "%' or t2.class_name LIKE '%" + StringUtils.escapeSql("") + "%' " +
                "or t3.class_name LIKE '%" + StringUtils.escapeSql("") + "%'" +
                "or t4.class_name LIKE '%" + StringUtils.escapeSql("") + "%') and t1.parent_id=0\n" +
                "ORDER BY t1.id;";


        // Runs on the DAO session's database with no bound arguments; the search text is built
        // into the SQL above.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sqlString, new String[]{});
        // Classes deeper than this configured level are left out below.
        int maxLevel = ValueParser.toInt(AppConfigHolder.getConfig().getProduct_class_level());

        try {
            // A parent appears on the row of each of its descendants, so ids keeps each class at
            // its first sighting; root 1 with children 2 and 3 yields rows (1,2) and (1,3), and 1
            // is added once.
            Set<Long> ids = new HashSet<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ProductClass productClass;
                    productClass = new ProductClass();
                    // Each group of four columns holds level, name, id and parent id in the
                    // SELECT's order; columns 0 to 3 are the top-level class.
                    productClass.setClass_level(cursor.getInt(0));
                    productClass.setClass_name(cursor.getString(1));
                    productClass.setId(cursor.getLong(2));
                    productClass.setParent_id(cursor.getLong(3));
                    // Keeps a class only if its id is nonzero, unseen and its level is at most
                    // maxLevel; with maxLevel 2 a level-3 class is dropped, and the id 0 the
                    // cursor gives for an unmatched LEFT JOIN column is skipped.
                    if (productClass.getId() != 0 && !ids.contains(productClass.getId())
                            && !(skipCurrentLevel && maxLevel == productClass.getClass_level())
                            && maxLevel >= productClass.getClass_level()) {
                        productClassList.add(productClass);
                        ids.add(productClass.getId());
                    }
                    productClass = new ProductClass();
                    productClass.setClass_level(cursor.getInt(4));
                    productClass.setClass_name(cursor.getString(5));
                    productClass.setId(cursor.getLong(6));
                    productClass.setParent_id(cursor.getLong(7));
                    if (productClass.getId() != 0 && !ids.contains(productClass.getId())
                            && !(skipCurrentLevel && maxLevel == productClass.getClass_level())
                            && maxLevel >= productClass.getClass_level()) {
                        productClassList.add(productClass);
                        ids.add(productClass.getId());
                    }
                    productClass = new ProductClass();
                    productClass.setClass_level(cursor.getInt(8));
                    productClass.setClass_name(cursor.getString(9));
                    productClass.setId(cursor.getLong(10));
                    productClass.setParent_id(cursor.getLong(11));
                    if (productClass.getId() != 0 && !ids.contains(productClass.getId())
                            && !(skipCurrentLevel && maxLevel == productClass.getClass_level())
                            && maxLevel >= productClass.getClass_level()) {
                        productClassList.add(productClass);
                        ids.add(productClass.getId());
                    }
                    productClass = new ProductClass();
                    productClass.setClass_level(cursor.getInt(12));
                    productClass.setClass_name(cursor.getString(13));
                    productClass.setId(cursor.getLong(14));
                    productClass.setParent_id(cursor.getLong(15));
                    if (productClass.getId() != 0 && !ids.contains(productClass.getId())
                            && !(skipCurrentLevel && maxLevel == productClass.getClass_level())
                            && maxLevel >= productClass.getClass_level()) {
                        productClassList.add(productClass);
                        ids.add(productClass.getId());
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // An error is only logged; classes read before it are still shown, and finally closes
            // the cursor either way.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        // The list is passed on as flat (id, parent id) pairs. Node holds the parent id that
        // the tree is built from.
        for (ProductClass productClass1 : productClassList) {

            // A parent's columns come before its child's on each row, so a kept class is never
            // added before its kept parent.
            dataList.add(new Node(productClass1.getId(), productClass1.getParent_id(), productClass1.getClass_name(), productClass1));
        }

        // The activity receives the flat list; building the tree is left to it and Node.
        activity.setDataList(dataList);
    }
}
