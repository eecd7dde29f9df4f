/*
 * Reads per-slot SIM details for slots 0 and 1: operator name, line number, device id, readiness,
 * icon, subscription id and the call-capable phone account handle. One lazily created instance
 * holds a TelephonyManager plus a SubscriptionManager and TelecomManager that the constructor
 * creates only on new enough SDKs. Below LOLLIPOP_MR1, values come from trying a list of candidate
 * TelephonyManager method names through ReflectionManager with the slot index and keeping the
 * first non-null result. Newer SDKs read the active SubscriptionInfo for the slot instead. The
 * public Sim1/Sim2 getters delegate to private BySlot helpers, and the array methods combine both
 * slots.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.utils.reflection.Parameter;
import com.ua.selvirex.contacthdwidgets.utils.reflection.ReflectionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DualSimManager {

    private static final String         TAG                        = DualSimManager.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DualSimManager       instance                   = null;

    private ReflectionManager           reflectionManager          = ReflectionManager.getInstance();

    /**
     * In each of these candidate-name arrays, names are tried in order, each with a single int
     * slot argument, and the first invocation that returns non-null decides the result.
     */
    private String[]                    simOperatorNameMethodArray = { "getSimOperatorName", "getSimOperatorNameForPhone",
                                                                       "getSimOperatorNameGemini", "getSimOperatorNameDs",
                                                                       "getIccOperatorName" };

    private String[]                    simPhoneNumberMethodArray  = { "getLine1Number", "getLine1NumberGemini",
                                                                       "getLine1NumberForSubscriber" };

    private String[]                    deviceIdMethodArray        = { "getDeviceId", "getDeviceIdGemini", "getDeviceIdDs",
                                                                       "getDeviceIdExt", "getSubscriberIdGemini" };

    private String[]                    simStateMethodArray        = { "getSimState", "getSimStateGemini", "getSimStateDs", "getIccState" };

    private String[]                    simOperatorMethodArray     = { "getSimOperator", "getSimOperatorGemini", "getSimOperatorDs",
                                                                       "getIccOperator", "getSimOperatorNumericForPhone" };

    private String[]                    networkOperatorNameMethodArray = { "getNetworkOperatorName", "getNetworkOperatorNameGemini" };

    private String[]                    networkOperatorMethodArray = { "getNetworkOperator" };

    /**
     * Obtained from App.getInstance() when the object is built, so the App instance must exist
     * before the first getInstance call.
     */
    private TelephonyManager            telephonyManager           = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);

    /**
     * Null when DeviceInfo.getSdkVersion() is below LOLLIPOP_MR1; each dereference in this class
     * sits behind a check for at least that level.
     */
    private SubscriptionManager         subscribtionManager;

    /**
     * Null below LOLLIPOP. getPhoneAccountHandleName does not check the version, but its try block
     * catches the resulting exception and returns the SDK constant.
     */
    private TelecomManager              telecomManager;

    public DualSimManager() {
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            subscribtionManager = SubscriptionManager.from(App.getInstance());
        }
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            telecomManager = (TelecomManager) App.getInstance().getSystemService(Context.TELECOM_SERVICE);
        }
    }

    public static DualSimManager getInstance() {
        if (instance == null) {
            instance = new DualSimManager();
        }
        return instance;
    }

    /**
     * On older SDKs, returns the first non-null reflected result as text. On newer ones, returns
     * the subscription's display name. The result is null when nothing matches or the slot has no
     * active subscription.
     */
    private String getOperatorNameBySlot(int slotId) {
        String operatorName = null;

        if (DeviceInfo.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP_MR1) {
            for (String methodName : simOperatorNameMethodArray) {
                Parameter[] parameters = { new Parameter<Integer>(int.class, slotId) };
                Object operatorNameObject = reflectionManager.invokeMethod(telephonyManager, methodName, parameters);
                if (operatorNameObject != null) {
                    operatorName = operatorNameObject.toString();
                    break;
                }
            }
        } else {
            SubscriptionInfo subscriptionInfo = subscribtionManager.getActiveSubscriptionInfoForSimSlotIndex(slotId);
            if (subscriptionInfo != null) {
                operatorName = subscriptionInfo.getDisplayName().toString();
            }
        }

        return operatorName;
    }

    /**
     * Follows the same two paths as getOperatorNameBySlot, with the number from
     * SubscriptionInfo.getNumber on newer SDKs; null when no candidate or subscription yields one.
     */
    private String getSimPhoneNumberBySlot(int slotId) {
        String phoneNumber = null;

        if (DeviceInfo.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP_MR1) {
            for (String methodName : simPhoneNumberMethodArray) {
                Parameter[] parameters = { new Parameter<Integer>(int.class, slotId) };
                Object phoneNumberObject = reflectionManager.invokeMethod(telephonyManager, methodName, parameters);
                if (phoneNumberObject != null) {
                    phoneNumber = phoneNumberObject.toString();
                    break;
                }
            }
        } else {
            SubscriptionInfo subscriptionInfo = subscribtionManager.getActiveSubscriptionInfoForSimSlotIndex(slotId);
            if (subscriptionInfo != null) {
                phoneNumber = subscriptionInfo.getNumber();
            }
        }

        return phoneNumber;
    }

    /**
     * No reflection fallback exists here, so the result is null below LOLLIPOP_MR1 or when the
     * slot is empty.
     */
    private Bitmap getSimBitmapBySlot(int slotId) {
        Bitmap bitmap = null;

        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionInfo subscriptionInfo = subscribtionManager.getActiveSubscriptionInfoForSimSlotIndex(slotId);
            if (subscriptionInfo != null) {
                bitmap = subscriptionInfo.createIconBitmap(App.getInstance());
            }
        }

        return bitmap;
    }

    /**
     * Uses reflection on every SDK level, with no SubscriptionManager branch.
     */
    private String getDeviceIdBySlot(int slotId) {
        String deviceId = null;

        for (String methodName : deviceIdMethodArray) {
            Parameter[] parameters = { new Parameter<Integer>(int.class, slotId) };
            Object deviceIdObject = reflectionManager.invokeMethod(telephonyManager, methodName, parameters);
            if (deviceIdObject != null) {
                deviceId = deviceIdObject.toString();
                break;
            }
        }

        return deviceId;
    }

    /**
     * The first non-null result is read as an int through its text form and compared with
     * SIM_STATE_READY. Any other state returns false without trying the remaining names, and
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private boolean getSimStateBySlot(int slotId) {
        boolean isReady = false;

        for (String methodName : simStateMethodArray) {
            Parameter[] parameters = { new Parameter<Integer>(int.class, slotId) };
            Object simStateObject = reflectionManager.invokeMethod(telephonyManager, methodName, parameters);
            if (simStateObject != null) {
                int simState = Integer.parseInt(simStateObject.toString());
                if (simState == TelephonyManager.SIM_STATE_READY) {
                    isReady = true;
                }
                break;
            }
        }

        return isReady;
    }

    /**
     * Looks up a method by the given name and single int parameter on SubscriptionManager and
     * invokes it with the slot. invoke ignores the receiver for static methods. Any failure,
     * including a missing method or a result that is not int[], is caught and yields null.
     */
    private int[] getSubIdArray(String predictedMethodName, int slotID) {
        int[] subIds = null;
        try {
            Class<?> telephonyClass = Class.forName("android.telephony.SubscriptionManager");

            Class<?>[] parameter = new Class[1];
            parameter[0] = int.class;
            Method getSimID = telephonyClass.getMethod(predictedMethodName, parameter);

            getSimID.setAccessible(true);

            Object[] obParameter = new Object[1];
            obParameter[0] = slotID;
            Object ob_phone = getSimID.invoke(telephonyClass, obParameter);

            if (ob_phone != null) {
                subIds =  (int[]) ob_phone;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subIds;
    }

    /**
     * Returns -1 below M or when the slot has no active subscription.
     */
    public int getSubIdBySlot(int slotID) {
        int subId = -1;
        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.M) {
            SubscriptionInfo subscriptionInfo = subscribtionManager.getActiveSubscriptionInfoForSimSlotIndex(slotID);
            if (subscriptionInfo != null) {
                subId = subscriptionInfo.getSubscriptionId();
            }
        }

        return subId;
    }

    /**
     * Scans TelecomManager's declared fields for one whose name contains
     * EXTRA_PHONE_ACCOUNT_HANDLE and uses its text value, stopping at the first match. The SDK
     * constant is the default, kept when no field matches or the lookup throws.
     */
    public String getPhoneAccountHandleName() {
        String extraName = TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE;

        try {
            Class<TelecomManager> c = (Class<TelecomManager>) telecomManager.getClass();
            Field[] field = c.getDeclaredFields();
            for (Field f : field) {
                String name = f.getName();
                if (name.contains("EXTRA_PHONE_ACCOUNT_HANDLE")) {
                    String tempExtraName = f.get(telecomManager).toString();
                    if (tempExtraName != null && !tempExtraName.isEmpty()) {
                        extraName = tempExtraName;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return extraName;
    }

    /**
     * Finds, among the public methods, the first one whose name contains
     * getCallCapablePhoneAccounts and calls it with no arguments. The handle at index slotID is
     * returned only when the list has more than one entry: with two entries, slotID 1 gives the
     * second, while one entry gives null. An out-of-range index is caught and also gives null.
     */
    public Object getPhoneAccountHandleObjectBySlot (int slotID) {
        Object phoneAccountHandle = null;

        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                Method[] methods = telecomManager.getClass().getMethods();

                List<PhoneAccountHandle> phoneAccountHandleList = null;
                for (Method method : methods) {
                    if (method.getName().contains("getCallCapablePhoneAccounts")) {
                        phoneAccountHandleList = (List<PhoneAccountHandle>) method.invoke(telecomManager);
                        break;
                    }
                }

                if (phoneAccountHandleList != null && phoneAccountHandleList.size() > 1) {
                    phoneAccountHandle = phoneAccountHandleList.get(slotID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return phoneAccountHandle;
    }

    /**
     * The fixed slot indices 0 and 1 are passed to the BySlot helpers; the getter pairs below do
     * the same for the other values.
     */
    public String getPhoneNumberSim1() {
        return getSimPhoneNumberBySlot(0);
    }

    public String getPhoneNumberSim2() {
        return getSimPhoneNumberBySlot(1);
    }

    public String getDeviceIdSim1() {
        return getDeviceIdBySlot(0);
    }

    public String getDeviceIdSim2() {
        return getDeviceIdBySlot(1);
    }

    public String getOperatorNameSim1() {
        return getOperatorNameBySlot(0);
    }

    public String getOperatorNameSim2() {
        return getOperatorNameBySlot(1);
    }

    public Bitmap getSim1Bitmap() {
        return getSimBitmapBySlot(0);
    }

    public Bitmap getSim2Bitmap() {
        return getSimBitmapBySlot(1);
    }

    public boolean isSim1Ready() {
        return getSimStateBySlot(0);
    }

    public boolean isSim2Ready() {
        return getSimStateBySlot(1);
    }

    /**
     * Returns an array of one or two non-empty device ids, slot 0 first, or null rather than an
     * empty array when neither slot yields one.
     */
    public String[] getSimCardArray () {
        String[] simCardArray = null;

        String imeiSIM1 = getDeviceIdSim1();
        String imeiSIM2 = getDeviceIdSim2();

        if (!TextUtils.isEmpty(imeiSIM1) && !TextUtils.isEmpty(imeiSIM2)) {
            simCardArray = new String[]{imeiSIM1, imeiSIM2};
        } else if (!TextUtils.isEmpty(imeiSIM1)) {
            simCardArray = new String[]{imeiSIM1};
        } else if (!TextUtils.isEmpty(imeiSIM2)) {
            simCardArray = new String[]{imeiSIM2};
        }

        return simCardArray;
    }

    /**
     * On LOLLIPOP_MR1 and later, each active subscription's slot index is passed to
     * getOperatorNameBySlot, which takes its SubscriptionInfo branch there. Older SDKs query slots
     * 0 and 1. Empty names are skipped, and the result is never null, though it may be empty.
     */
    public String[] getOperatorArray() {
        ArrayList<String> stringArrayList = new ArrayList<>();

        if (DeviceInfo.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<SubscriptionInfo> subscriptionInfos = subscribtionManager.getActiveSubscriptionInfoList();
            if (subscriptionInfos != null) {
                for (SubscriptionInfo subscriptionInfo : subscriptionInfos) {
                    String operatorName = getOperatorNameBySlot(subscriptionInfo.getSimSlotIndex());
                    if (!TextUtils.isEmpty(operatorName)) {
                        stringArrayList.add(operatorName);
                    }
                }
            }
        } else {
            String operatorSIM1 = getOperatorNameSim1();
            if (!TextUtils.isEmpty(operatorSIM1)) {
                stringArrayList.add(operatorSIM1);
            }

            String operatorSIM2 = getOperatorNameSim2();
            if (!TextUtils.isEmpty(operatorSIM2)) {
                stringArrayList.add(operatorSIM2);
            }
        }

        return stringArrayList.toArray(new String[0]);
    }

    /**
     * Gives the same result as isSim2Ready: true only when slot 1's first answering state method
     * reports SIM_STATE_READY.
     */
    public boolean isDualSIM() {
        return getSimStateBySlot(1);
    }
}
