/*
 * Flattens a bean's fields into a TreeMap keyed by field name, so entries come out in name order.
 * It reads the non-static fields the bean's class declares and drops nulls and blank strings. List
 * fields become lists of per-element maps. It then copies every non-static field declared by the
 * direct superclass, one level only. Each field's accessibility is forced on for the read and set
 * back afterwards.
 */
package com.taltalio.fjhospital2.doctor.core.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/***************************************************************************
 * <PRE>
 * Description     : 对象转换为Map
 * </PRE>
 ***************************************************************************/
public class BeanMapUtils
{

    /***************************************************************************
     * <PRE>
     * Description
     *     获取对象的属性值
     *
     * Parameters
     *     bean：对象
     *
     * Return
     *     对象属性值
     *
     * Spec
     *     <p>反射, 如果某个字段为List类型需要做单独处理</p>
     *
     * </PRE>
     ***************************************************************************/
    public static Map<String, Object> toMap(Object bean) {
        // A null bean yields this empty map.
        Map<String, Object> returnMap = new TreeMap<String, Object>();
        if (bean == null) {
            return returnMap;
        }

        // 获取对象所有属性
        Field[] declaredFields = bean.getClass().getDeclaredFields();

        // This early return also skips the superclass pass, so a class with no fields of its own
        // maps to an empty map even when its superclass has fields.
        if (declaredFields == null || declaredFields.length == 0) {
            return returnMap;
        }

        // 遍历字段 存储到map中
        for (Field field : declaredFields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // The old flag is kept so it can be restored after the read, whether the read succeeds
            // or fails.
            boolean accessible = field.isAccessible();
            if (accessible == false) {
                field.setAccessible(true);
            }

            String name = field.getName();
            try {
                Object fieldValue = field.get(bean);
                if (fieldValue != null) {
                    // 判断字段类型是否为List  是：解析每一个元素  否：直接取值
                    if (fieldValue instanceof List) {
                        // Each list element becomes its own map, built only from the fields its
                        // class declares, so inherited fields of elements are not read. An element
                        // with no non-empty fields still adds an empty map, so the list keeps its
                        // size. Strings, numbers and booleans are kept as they are.
                        List<?> list = (List<?>) fieldValue;
                        List<Object> returnListMap = new ArrayList<Object>();

                        for (int i = 0; i < list.size(); i++) {
                            Object object = list.get(i);
                            if (object == null) {
                                returnListMap.add(new TreeMap<String, Object>());
                                continue;
                            }
                            if (object instanceof String || object instanceof Number || object instanceof Boolean) {
                                returnListMap.add(object);
                                continue;
                            }
                            // Unlike the top-level pass, this loop does not skip static fields, so
                            // an element's static fields are copied into its map too.
                            Field[] fields = object.getClass().getDeclaredFields();
                            Map<String, Object> returnListItemMap = new TreeMap<String, Object>();

                            for (Field field2 : fields) {
                                boolean accessible2 = field2.isAccessible();
                                if (accessible2 == false) {
                                    field2.setAccessible(true);
                                }
                                try {
                                    String name2 = field2.getName();
                                    Object object2 = field2.get(object);
                                    // Prints every element field name and value, nulls included,
                                    // to standard output.
                                    System.out.println("==key " + name2 + "######" + object2);
                                    if (object2 != null) {
                                        if (object2 instanceof String) {
                                            if (StringUtils.isBlank((String) object2) == false) {
                                                returnListItemMap.put(name2, object2);
                                            }
                                        } else {
                                            returnListItemMap.put(name2, object2);
                                        }
                                    }
                                } catch (IllegalArgumentException | IllegalAccessException e) {
                                    System.out.println(e.getMessage());
                                    e.printStackTrace();
                                }
                                field2.setAccessible(accessible2);
                            }

                            returnListMap.add(returnListItemMap);
                        }

                        returnMap.put(name, returnListMap);
                    } else if (fieldValue instanceof String) {
                        // Blank strings, as StringUtils.isBlank judges them, leave the key absent:
                        // a bean with name "" and age 3 maps to {age=3}.
                        if (StringUtils.isBlank((String) fieldValue) == false) {
                            returnMap.put(name, fieldValue);
                        }
                    } else {
                        returnMap.put(name, field.get(bean));
                    }
                }
            } catch (IllegalArgumentException e) {
                // A failed read is printed, and that field is left out of the map.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            field.setAccessible(accessible);
        }

        // Fields above the direct superclass are never read.
        Field[] superFields = bean.getClass().getSuperclass().getDeclaredFields();
        if (superFields == null || superFields.length == 0) {
            return returnMap;
        }

        for (Field field : superFields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            boolean accessible = field.isAccessible();
            if (accessible == false) {
                field.setAccessible(true);
            }
            String name = field.getName();
            try {
                // Superclass values skip the null, blank and List handling above. A name that
                // matches a subclass field overwrites the earlier entry.
                returnMap.put(name, field.get(bean));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            field.setAccessible(accessible);
        }

        return returnMap;
    }
}
